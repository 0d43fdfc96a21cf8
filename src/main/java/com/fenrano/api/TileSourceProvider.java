/*
 * One shared instance, built when the class initializes, fetches a tile address with NetUtil.doGet
 * and hands back the reply's bytes.
 */
package com.fenrano.api;

import com.didi.hawaii.net.NetUtil;

/**
 * The shared source of map tiles: fetches the bytes of a tile address.
 */
public final class TileSourceProvider {
    private static final TileSourceProvider INSTANCE = new TileSourceProvider();

    private TileSourceProvider() {
    }

    public static TileSourceProvider getInstance() {
        return INSTANCE;
    }

    /**
     * The tile's bytes, or null when the request fails or the reply is empty.
     */
    public byte[] loadBytes(String url) {
        NetUtil.NetResponse response = NetUtil.doGet(url);
        // A null reply, a null body and a zero-length body all become null, so callers never get
        // an empty array.
        if (response == null || response.bytResponse == null || response.bytResponse.length == 0) {
            return null;
        }
        return response.bytResponse;
    }
}
