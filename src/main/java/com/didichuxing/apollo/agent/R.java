package com.didichuxing.apollo.agent;

/**
 * 资源文件辅助类
 */
public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }

        public final static int app_name = com.fenrano.api.export.R.string.app_name;
    }
}
