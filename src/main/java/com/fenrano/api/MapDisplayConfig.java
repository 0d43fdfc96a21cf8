/*
 * Supplies named display parameters as a HashMap from String to Object.
 */
package com.fenrano.api;

import java.util.HashMap;

public interface MapDisplayConfig {
    public HashMap<String, Object> getParams();
}
