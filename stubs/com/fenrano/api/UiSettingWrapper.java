/* Stand-in for the map SDK's UI settings handle: what the map hands out for its UI setting control. */
package com.fenrano.api;

import com.didi.map.alpha.maps.internal.UiSettingControl;

public class UiSettingWrapper {
    private final UiSettingControl control;

    public UiSettingWrapper(UiSettingControl control) {
        this.control = control;
    }
}
