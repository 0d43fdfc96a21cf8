package com.fenrano.api;

/**
 * Stands in for the common-interface library's base interface that its service interfaces
 * (IAppflyer) extend; callers use no member of it.
 */
public interface CommonInterface {
}
