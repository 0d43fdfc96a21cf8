/*
 * Declares one refresh method with no arguments and no result.
 */
package com.fenrano.api;

public interface Refreshable2 {

    public void refresh();
}
