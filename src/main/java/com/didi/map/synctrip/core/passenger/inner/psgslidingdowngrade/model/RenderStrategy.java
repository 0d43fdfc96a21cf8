/*
 * Only SLIDE exists, and RenderParams.Builder uses it by default.
 */
package com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.model;

/**
 * How a car reaches its new position: slid along its positions.
 */
public enum RenderStrategy {
    SLIDE
}
