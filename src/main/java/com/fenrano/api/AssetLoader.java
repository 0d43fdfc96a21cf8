package com.fenrano.api;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the map's assets (the files under assets/map, listed by loadManifest) into the asset root
 * of an AssetConfig, skipping files already there.
 */
final class AssetLoader {
    private static final String MAP_DIR = "map";
    private final Context context;
    private final AssetConfig config;
    private String[] manifest = new String[0];

    AssetLoader(Context context, GlOptions options, AssetConfig config) {
        this.context = context;
        this.config = config;
    }

    void loadManifest() {
        try {
            String[] names = context.getAssets().list(MAP_DIR);
            manifest = names != null ? names : new String[0];
        } catch (IOException e) {
            manifest = new String[0];
        }
    }

    void copyAssets() {
        QuietFileUtils.ensureDirectory(config.getBasePath());
        byte[] buffer = new byte[4096];
        for (String name : manifest) {
            File target = new File(config.getBasePath(), name);
            if (target.exists()) {
                continue;
            }
            try (InputStream in = context.getAssets().open(MAP_DIR + "/" + name);
                 OutputStream out = new FileOutputStream(target)) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                target.delete();
            }
        }
    }
}
