/*
 * Holds authorization state made through native calls, plus a device id kept in preferences. The
 * static block runs once on class load: it sets LogSettings to level 5 and installs a toggle
 * provider that allows only the toggle named root_ca_pinning, whose params report async as 1. Any
 * other name gets a denied toggle. init must run before getId, getDeviceId or getAuthInfo return
 * useful values, and destroy releases the native handle. Getter, logger, id and authInfo are
 * static, so one instance's calls affect every instance.
 */
package com.fenrano.api;

import android.content.Context;
import android.text.TextUtils;

import com.fenrano.api.auth.AuthNative;
import com.fenrano.api.auth.DiDiAuth;

import java.util.UUID;

public class AuthManager {
    static {
        LogSettings.setLevel(5);

        ToggleCenter.getInstance().setProvider(new ToggleProvider() {
            // Both checkToggle and getToggle compare requested names against this string.
            private String rootCaPinningName = "root_ca_pinning";

            // Echoes the caller's default for every name; used by the denied toggle.
            private ToggleProvider.Params rootCaPinningDefault = new ToggleProvider.Params() {
                @Override
                public <T> T get(String name, T defaultValue) {
                    return defaultValue;
                }

                @Override
                public String getGroup() {
                    return "";
                }
            };

            // Returned for every name other than root_ca_pinning: allow is false, version -1, name
            // empty.
            private ToggleProvider.Toggle disabledPolicy = new ToggleProvider.Toggle() {
                @Override
                public ToggleProvider.Params getParams() {
                    return rootCaPinningDefault;
                }

                @Override
                public Integer getVersion() {
                    return -1;
                }

                @Override
                public boolean allow() {
                    return false;
                }

                @Override
                public String getName() {
                    return "";
                }
            };

            @Override
            public ToggleProvider.Toggle checkToggle(String s, boolean b) {
                // Gives the same answer as getToggle for any name, whatever the boolean is; a null
                // name throws NullPointerException from equals.
                if (s.equals(this.rootCaPinningName)) {
                    return this.rootCaPinningPolicy;
                }

                return this.disabledPolicy;
            }

            private ToggleProvider.Params asyncParamPolicy = new ToggleProvider.Params() {
                @Override
                public <T> T get(String name, T defaultValue) {
                    // Only the key async is overridden. For example, get("async", 0) returns 1 and
                    // get("timeout", 30) returns 30. The cast is unchecked, so a caller expecting
                    // another type for async gets ClassCastException where the value is used.
                    if (name.equals("async")) {
                        return (T) Integer.valueOf(1);
                    }

                    return defaultValue;
                }

                @Override
                public String getGroup() {
                    return "";
                }
            };

            // Declared after the lookup methods that return it, but they only run after
            // construction, when every field initializer has finished.
            private ToggleProvider.Toggle rootCaPinningPolicy = new ToggleProvider.Toggle() {
                @Override
                public ToggleProvider.Params getParams() {
                    return asyncParamPolicy;
                }

                @Override
                public Integer getVersion() {
                    return -1;
                }

                @Override
                public boolean allow() {
                    return true;
                }

                @Override
                public String getName() {
                    return rootCaPinningName;
                }
            };

            @Override
            public ToggleProvider.Toggle getToggle(String name) {
                if (name.equals(this.rootCaPinningName)) {
                    return this.rootCaPinningPolicy;
                }

                return this.disabledPolicy;
            }
        });
    }

    private static DiDiAuth.Getter getter = null;
    private static DiDiAuth.Logger logger = null;

    /**
     * Native authorization handle shared by all instances; destroy resets it to 0.
     */
    private static long id;
    private static String authInfo;
    private String deviceId;

    private static final String DEVICE_ID_KEY = "DEVICE_ID";

    public String getDeviceId() {
        return deviceId;
    }

    public long getId() {
        return id;
    }

    public void setGetter(DiDiAuth.Getter g) {
        AuthManager.getter = g;
    }

    /**
     * Returns null until setGetter supplies a non-null getter.
     */
    public String getUserId() {
        if (null != getter) {
            return getter.getUserId();
        } else {
            return null;
        }
    }

    public void init(Context context, String authInfo) {
        AuthManager.authInfo = authInfo;
        id = AuthNative.createAuthorization(context, authInfo);

        // Reuses the stored id so the device id stays the same across launches. Only an empty or
        // missing value creates a random UUID, which is written back at once.
        this.deviceId = PrefsStore.getString2(context, DEVICE_ID_KEY, "");
        if (TextUtils.isEmpty(deviceId)) {
            this.deviceId = UUID.randomUUID().toString();
            PrefsStore.putString(context, DEVICE_ID_KEY, deviceId);
        }
    }

    public String getAuthInfo() {
        return authInfo;
    }

    public void setLogger(DiDiAuth.Logger log) {
        AuthManager.logger = log;
    }

    /**
     * Messages are dropped while no logger is set.
     */
    public void print(String tag, String msg) {
        if (null != logger) {
            logger.print(tag, msg);
        }
    }

    public void destroy() {
        // Resets the handle after the native release, so getId reports 0 afterwards.
        AuthNative.destroyAuthorization(id);
        id = 0l;
    }
}
