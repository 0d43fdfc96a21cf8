package com.fenrano.api;

/**
 * Base of the route calculator contract.
 */
public interface RouteCalculatorBase {
}
