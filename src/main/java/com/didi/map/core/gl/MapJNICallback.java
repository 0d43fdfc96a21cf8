/*
 * Describes the callbacks from the native map layer: a general callback keyed by id and type that
 * takes a file name and bytes and returns an Object, a destroy hook, and a setter for the
 * heat-tile decoder. Small nested interfaces cover texture, progress, release, heat-tile and
 * route-label events. ImageHeader unpacks a fixed binary header at the start of image data.
 */
package com.didi.map.core.gl;

import android.graphics.Bitmap;

import com.didi.map.base.TextLableOnRoute;
import com.fenrano.api.RoadNameUtil;

import java.util.Arrays;
import java.util.List;

public interface MapJNICallback {

    /**
     * 纹理加载回调接口
     */
    public interface TextureCallback {
        public void onTextureReady(String name);
    }

    public interface ProgressCallback {
        public void onProgress(int progress);
    }

    public interface ReleaseCallback {
        public void onRelease();
    }

    /**
     * 热力图切图请求回调接口
     */
    public interface HeatTileLoadCallback {
        /**
         * 切图请求下载图片返回后输出
         *
         * @param data 图片数据
         */
        Bitmap decodeTile(byte[] data);
    }

    class IconImageInfo {
        public Bitmap bitmap;
        public float scale;
        public float anchorPointX1;
        public float anchorPointY1;
    }

    public interface RouteLabelCallback {
        public void onLableRouteCallback(List<TextLableOnRoute> binFile);
    }

    class ImageHeader {
        public float density;// 4
        public int width;// 4
        public int height;// 4
        public int drawMode;// 4
        public boolean enabled;// 1
        byte[] mData = new byte[4];

        /**
         * Reads a 17-byte header field by field through the reused 4-byte buffer mData: density
         * from bytes 0–3, width from 4–7, height from 8–11, drawMode from 12–15, and enabled from
         * byte 16. The input must hold at least 17 bytes, or System.arraycopy throws
         * IndexOutOfBoundsException.
         */
        public void readHeader(byte[] bitmapData) {
            Arrays.fill(mData, (byte)0);
            System.arraycopy(bitmapData, 0, mData, 0, 4);
            density = RoadNameUtil.bytesToFloat(mData);
            System.arraycopy(bitmapData, 4, mData, 0, 4);
            width = RoadNameUtil.bytesToInt(mData);
            System.arraycopy(bitmapData, 8, mData, 0, 4);
            height = RoadNameUtil.bytesToInt(mData);
            System.arraycopy(bitmapData, 12, mData, 0, 4);
            drawMode = RoadNameUtil.bytesToInt(mData);
            System.arraycopy(bitmapData, 16, mData, 0, 1);
            enabled = RoadNameUtil.bytesToBoolean(mData);
        }
    }

    public Object callback(int id, int type, String file, byte[] data);

    public void onDestroy();

    void setHeatTileLoadCallback(HeatTileLoadCallback heatTileRequestCallback);
}
