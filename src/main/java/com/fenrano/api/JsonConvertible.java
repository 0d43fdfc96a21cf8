/*
 * Lets a type render itself as an org.json JSONObject.
 */
package com.fenrano.api;

import org.json.JSONObject;

public interface JsonConvertible {
    JSONObject toJson();
}
