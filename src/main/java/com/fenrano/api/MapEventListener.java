/*
 * Empty marker interface; declares no methods for implementers.
 */
package com.fenrano.api;

public interface MapEventListener {
}
