package com.didi.mapbizinterface;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = com.fenrano.api.export.R.string.app_name;

        private string() {
        }
    }
}
