/* Stand-in for the map engine's SWIG director through which the native map calls back into Java:
   downloads, images, text, route labels, heat tiles and files. The defaults hand back nothing. */
package com.didi.hawaii.mapsdkv2.jni;

public class SwigMapCallback {
    public void OnDownload(String url) {
    }

    public Object OnGetImage(int type, String name) {
        return null;
    }

    public Object OnGetText(String text, float textSizeScale, int textSize, int mode, int width, int style, boolean bold) {
        return null;
    }

    public Object OnGetTextSize(String text, int textSize, boolean bold) {
        return null;
    }

    public void OnLabelOnRouteList(Object labels) {
    }

    public Object OnLoadHeatTile(int x, int y, int z) {
        return null;
    }

    public void OnWriteFile(String name, byte[] data) {
    }
}
