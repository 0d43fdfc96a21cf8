package com.fenrano.api;

import android.content.Context;

/**
 * Where the map's copied assets live: the map folder of the app's files directory.
 */
final class AssetConfig {
    private final String basePath;

    AssetConfig(Context context) {
        this.basePath = context.getFilesDir().getAbsolutePath() + "/map/";
    }

    String getBasePath() {
        return basePath;
    }
}
