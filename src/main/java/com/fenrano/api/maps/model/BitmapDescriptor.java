/*
 * Holds either a ready bitmap or a context, path and path type, and getBitmap turns the second
 * form into a bitmap lazily. A successful decode is cached in the field, so the source is read
 * once. A failed read leaves the field null, so the next call tries again.
 */
package com.fenrano.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * A marker icon of the public map API: a bitmap, or a file to read it from (asset, file in the app's
 * files dir, or absolute path). A descriptor without bitmap and path stands for the default marker.
 */
public final class BitmapDescriptor {

    public enum PathType {
        PATH_ASSET, PATH_FILEINPUT, PATH_ABSOLUTE
    }

    private Bitmap bitmap;
    private Context context;
    private String path;
    private PathType pathType;

    public BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public BitmapDescriptor(Context context, String path, PathType pathType) {
        this.context = context;
        this.path = path;
        this.pathType = pathType;
    }

    public String getPath() {
        return path;
    }

    public PathType getPathType() {
        return pathType;
    }

    /**
     * The bitmap, read from its path on first use; null when there is none or it cannot be read.
     */
    public Bitmap getBitmap() {
        // Reading is tried only when no bitmap is held and both path and type are set, so a
        // descriptor built from a bitmap never touches the context.
        if (bitmap == null && path != null && pathType != null) {
            try {
                switch (pathType) {
                    case PATH_ASSET:
                        // try-with-resources closes the stream even when decoding throws;
                        // decodeStream returns null for data it cannot decode.
                        try (InputStream in = context.getAssets().open(path)) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                        break;
                    case PATH_FILEINPUT:
                        try (InputStream in = context.openFileInput(path)) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                        break;
                    // PATH_ABSOLUTE lands here, and the path is read as a plain filesystem path.
                    default:
                        bitmap = BitmapFactory.decodeFile(path);
                        break;
                }
            } catch (Exception e) {
                bitmap = null;
            }
        }
        return bitmap;
    }
}
