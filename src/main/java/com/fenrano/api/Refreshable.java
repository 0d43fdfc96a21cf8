/*
 * Hook with one method that asks the implementer to refresh itself, with no arguments.
 */
package com.fenrano.api;

public interface Refreshable {
    void refresh();
}
