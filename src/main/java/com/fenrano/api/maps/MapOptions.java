/*
 * Fluent builder for the settings used to construct a MapView. It holds night, navigation and
 * traffic flags, all false by default, and a starting camera position with a fixed default. Each
 * setter returns this for chaining, and MapView turns the object into engine options through
 * Converter.
 */
package com.fenrano.api.maps;

import com.fenrano.api.maps.model.CameraPosition;
import com.fenrano.api.maps.model.LatLng;

public final class MapOptions {

    private boolean isNight = false;
    private boolean isNavi = false;
    private boolean isTraffic = false;
    /**
     * Used when cameraPosition is never called; the setter stores whatever reference it is given,
     * including null.
     */
    private CameraPosition mCameraPosition = new CameraPosition(new LatLng(39.9034155951, 116.3977432251), 17f, 0f, 0f);

    public MapOptions cameraPosition(CameraPosition cameraPosition) {
        mCameraPosition = cameraPosition;
        return this;
    }

    public CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

  public MapOptions isNavi(boolean isNavi) {
    this.isNavi = isNavi;
    return this;
  }

    public MapOptions isNight(boolean isNight) {
        this.isNight = isNight;
        return this;
    }

    public MapOptions isTraffic(boolean isTraffic) {
        this.isTraffic = isTraffic;
        return this;
    }

    public boolean isNavi() {
      return isNavi;
    }

    public boolean isNight() {
        return isNight;
    }

    public boolean isTraffic() {
        return isTraffic;
    }
}
