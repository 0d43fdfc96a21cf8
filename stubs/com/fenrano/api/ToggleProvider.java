/* Stand-in for the toggle library's provider contract: a toggle by name, its allow decision, version and parameters. */
package com.fenrano.api;

public interface ToggleProvider {
    Toggle checkToggle(String name, boolean defaultAllow);

    Toggle getToggle(String name);

    interface Toggle {
        Params getParams();

        Integer getVersion();

        boolean allow();

        String getName();
    }

    interface Params {
        <T> T get(String name, T defaultValue);

        String getGroup();
    }
}
