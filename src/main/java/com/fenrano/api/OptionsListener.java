/*
 * Listener that receives one Options object; mode defaults to STYLE_DEFAULT 0, scale to 0 and type
 * to -1.
 */
package com.fenrano.api;

public interface OptionsListener {

    public static class Options {
        public static final int STYLE_COMPACT = 1;
        public static final int STYLE_DEFAULT = 0;
        public static final int STYLE_FULL = 2;
        public int mode = 0;
        public float scale = 0;
        public int type = -1;
    }

    void setOptions(Options options);
}
