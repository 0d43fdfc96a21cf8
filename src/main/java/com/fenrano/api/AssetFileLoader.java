/*
 * Loads a named asset as a ParcelFileDescriptor through the AssetResourceLoader hooks, where
 * loadResource opens the descriptor and close releases it, each step delegating to an overridable
 * protected method.
 */
package com.fenrano.api;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class AssetFileLoader extends AssetResourceLoader {

    public AssetFileLoader(AssetManager assets, String name) {
        super(assets, name);
    }

    @Override
    protected Object loadResource(AssetManager assets, String name) throws IOException {
        return openDescriptor(assets, name);
    }

    protected ParcelFileDescriptor openDescriptor(AssetManager assets, String name) throws IOException {
        // AssetManager.openFd throws an IOException for assets stored compressed in the package.
        return assets.openFd(name).getParcelFileDescriptor();
    }

    @Override
    protected void close(Object data) throws IOException {
        // The cast assumes data came from loadResource, so it is a ParcelFileDescriptor.
        closeDescriptor((ParcelFileDescriptor) data);
    }

    protected void closeDescriptor(ParcelFileDescriptor fd) throws IOException {
        fd.close();
    }
}
