/*
 * Holds up to two named bitmaps with style ids, a normal one and a selected one. setBitmap fills
 * one slot and ignores a null bitmap or name, leaving the old entry in place. getEntry returns the
 * selected entry only when it is asked for and present, otherwise the normal one, which can be
 * null.
 */
package com.fenrano.api;

import android.graphics.Bitmap;

public class TileBitmapHolder {
    public float scale = 0.0F;
    public boolean loaded = false;
    protected BitmapEntry normalBitmap;
    protected BitmapEntry selectedBitmap;

    public void setBitmap(boolean isSelected, Bitmap bitmap, String filename, int styleId) {
        if ((bitmap != null) && (filename != null)) {
            BitmapEntry entry = new BitmapEntry();
            entry.bitmap = bitmap;
            entry.name = filename;
            entry.styleId = styleId;
            if (isSelected)
                this.selectedBitmap = entry;
            else
                this.normalBitmap = entry;
        }
    }

    public BitmapEntry getEntry(boolean isSelected) {
        BitmapEntry entry = this.normalBitmap;
        if ((isSelected) && (this.selectedBitmap != null)) {
            entry = this.selectedBitmap;
        }
        return entry;
    }

    public static class BitmapEntry {
        public Bitmap bitmap;
        protected String name;
        protected int styleId;
    }
}
