/*
 * Declares a MapLayerConfig subtype that adds no members of its own.
 */
package com.fenrano.api;

public class ExtBaseStub extends MapLayerConfig {
}
