package com.fenrano.api.auth.http;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }
        public static final int app_name =
                com.fenrano.api.export.R.string.app_name;
    }
}
