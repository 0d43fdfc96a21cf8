/*
 * Extends AnalyticsClient with two parameter setters. Its static trackSimpleEvent and setChannel
 * hide the parent methods of the same signatures, and all four methods return without using their
 * arguments.
 */
package com.fenrano.api;

import java.util.Map;

public class LegacySdk extends AnalyticsClient {

    public static void setDefaultParams(Map<String, Object> params) {

    }

    public static void setGlobalParams(Map<String, Object> params) {

    }

    public static void trackSimpleEvent(String key, Map params) {

    }

    public static void setChannel(String channel) {

    }
}
