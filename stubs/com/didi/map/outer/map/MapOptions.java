/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.didi.map.outer.map;

import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;

/** Engine map options: the starting camera and display modes. */
public final class MapOptions {
    private CameraPosition camera = new CameraPosition(new LatLng(39.9034155951, 116.3977432251), 17f, 0f, 0f);
    private boolean navi;
    private boolean night;
    private boolean traffic;

    public static MapOptions createDefaultOptions() {
        return new MapOptions();
    }

    public MapOptions camera(CameraPosition camera) {
        if (camera != null) {
            this.camera = camera;
        }
        return this;
    }

    public MapOptions navi(boolean navi) {
        this.navi = navi;
        return this;
    }

    public MapOptions night(boolean night) {
        this.night = night;
        return this;
    }

    public MapOptions traffic(boolean traffic) {
        this.traffic = traffic;
        return this;
    }

    public CameraPosition getCamera() {
        return camera;
    }

    public boolean isNavi() {
        return navi;
    }

    public boolean isNight() {
        return night;
    }

    public boolean isTraffic() {
        return traffic;
    }
}
