/*
 * Provides a description string, which is always empty here.
 */
package com.fenrano.api;

public class DescriptionProvider {
    public String getDescription() {
        return "";
    }
}
