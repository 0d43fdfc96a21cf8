/*
 * Callback contract for an animation's lifecycle: start, finish or cancel.
 */
package com.fenrano.api;

public interface AnimationListener {
    void onStart();

    void onFinish();

    void onCancel();
}
