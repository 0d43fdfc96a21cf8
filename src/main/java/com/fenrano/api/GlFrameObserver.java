/*
 * One-method callback that receives a boolean when bounds are refreshed.
 */
package com.fenrano.api;

interface GlFrameObserver {
    void refreshBounds(boolean success);
}
