/* Stand-in for the image loader's asset data fetcher (no served package provides it): opens a named asset and closes it. */
package com.fenrano.api;

import android.content.res.AssetManager;

import java.io.IOException;

public abstract class AssetResourceLoader {
    private final AssetManager assets;
    private final String name;
    private Object data;

    public AssetResourceLoader(AssetManager assets, String name) {
        this.assets = assets;
        this.name = name;
    }

    public Object loadData() throws IOException {
        data = loadResource(assets, name);
        return data;
    }

    public void cleanup() throws IOException {
        if (data != null) {
            close(data);
            data = null;
        }
    }

    protected abstract Object loadResource(AssetManager assets, String name) throws IOException;

    protected abstract void close(Object data) throws IOException;
}
