/*
 * Holds shared rendering constants: twelve texture slot indices numbered 0 through 11, and a
 * colors atlas texture. The atlas is built with Texture.fromPack, so it is a PackTexture keyed by
 * its file name with 12 rows and 33 columns, and it carries no bitmap.
 */
package com.fenrano.api;

public final class MapConstants {
    private MapConstants() {
    }

    /**
     * Each slot constant equals its own index.
     */
    public static final int TEXTURE_SLOT_0 = 0;
    public static final int TEXTURE_SLOT_1 = 1;
    public static final int TEXTURE_SLOT_2 = 2;
    public static final int TEXTURE_SLOT_3 = 3;
    public static final int TEXTURE_SLOT_4 = 4;
    public static final int TEXTURE_SLOT_5 = 5;
    public static final int TEXTURE_SLOT_6 = 6;
    public static final int TEXTURE_SLOT_7 = 7;
    public static final int TEXTURE_SLOT_8 = 8;
    public static final int TEXTURE_SLOT_9 = 9;
    public static final int TEXTURE_SLOT_10 = 10;
    public static final int TEXTURE_SLOT_11 = 11;

    /**
     * The colors atlas texture
     */
    public static final Texture COLOR_TEXTURE = Texture.fromPack("color_texture.png", 12, 33);


}
