/*
 * Contract that turns a model option into a non-null GL overlay options object, given a GlRoot.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

public interface OverlayOptionConverter<GLViewOption extends Overlay.OverlayOptions, ModelOption> {

    /***
     * 转化成 GLViewOptions
     */
    @NonNull
    GLViewOption convert(ModelOption option, GlRoot glViewManager);
}
