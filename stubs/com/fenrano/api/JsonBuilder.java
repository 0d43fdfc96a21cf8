/* Stand-in for the map SDK's JSON builder (not served on Maven Central): builds a Gson. */
package com.fenrano.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class JsonBuilder {
    private final GsonBuilder builder = new GsonBuilder();

    public JsonBuilder configure() {
        return this;
    }

    public Gson create() {
        return builder.create();
    }
}
