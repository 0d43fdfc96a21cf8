/* Stand-in for the map engine's asset reader (com.didi.map.common.MapAssets): decodes bitmaps from the
   app's assets, at the assets' root or under their map/ folder. */
package com.didi.map.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class MapAssets {
    private MapAssets() {
    }

    public static Bitmap bitmap(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap bitmapInMapDir(Context context, String name) {
        return bitmap(context, "map/" + name);
    }

    /** Decodes with the given options (with inJustDecodeBounds only the size is read into them). */
    public static Bitmap bitmap(Context context, String name, BitmapFactory.Options options) {
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
