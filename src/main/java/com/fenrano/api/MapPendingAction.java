/*
 * Declares one refresh callback that takes no arguments and returns nothing.
 */
package com.fenrano.api;

/**
 * It has one abstract method, so a lambda can implement it.
 */
public interface MapPendingAction {
    void refresh();
}
