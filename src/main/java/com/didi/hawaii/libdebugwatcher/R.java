package com.didi.hawaii.libdebugwatcher;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int navi_marker_location = com.fenrano.api.export.R.drawable.navi_marker_location;
    }

    public static final class string {
        private string() {}

        public static final int app_name = com.fenrano.api.export.R.string.app_name;
    }
}
