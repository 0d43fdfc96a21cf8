/*
 * Single-method source of the most recent navigation fix, read on demand.
 */
package com.fenrano.api;

/**
 * Nothing in this contract rules out a null result before any fix exists.
 */
public interface LastLocationSource {
    NaviLocation getLastLocation();
}
