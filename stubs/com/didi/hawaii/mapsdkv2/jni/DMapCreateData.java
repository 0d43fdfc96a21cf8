/* Stand-in for the map engine's SWIG struct of the settings a native map is created with. */
package com.didi.hawaii.mapsdkv2.jni;

import java.math.BigInteger;

public class DMapCreateData {
    private boolean renderEnabled;
    private float density;
    private boolean offscreen;
    private int bufferSize;
    private float lightenScale;
    private BigInteger engineFlag;
    private BigInteger shareContext;
    private MapMode mapMode;
    private String ttfPath;
    private String mapDir;
    private String opensansPath;
    private int debugFlags;

    public void setRenderEnabled(boolean renderEnabled) {
        this.renderEnabled = renderEnabled;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public void setOffscreen(boolean offscreen) {
        this.offscreen = offscreen;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public void setLightenScale(float lightenScale) {
        this.lightenScale = lightenScale;
    }

    public void setEngineFlag(BigInteger engineFlag) {
        this.engineFlag = engineFlag;
    }

    public void setShareContext(BigInteger shareContext) {
        this.shareContext = shareContext;
    }

    public void setMapMode(MapMode mapMode) {
        this.mapMode = mapMode;
    }

    public void setTtfPath(String ttfPath) {
        this.ttfPath = ttfPath;
    }

    public void setMapDir(String mapDir) {
        this.mapDir = mapDir;
    }

    public void setOpensansPath(String opensansPath) {
        this.opensansPath = opensansPath;
    }

    public void setDebugFlags(int debugFlags) {
        this.debugFlags = debugFlags;
    }
}
