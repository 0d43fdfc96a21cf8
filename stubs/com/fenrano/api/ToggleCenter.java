/* Stand-in for the toggle library's center: holds the one provider the toggles are read from. */
package com.fenrano.api;

public final class ToggleCenter {
    private static final ToggleCenter INSTANCE = new ToggleCenter();
    private volatile ToggleProvider provider;

    private ToggleCenter() {
    }

    public static ToggleCenter getInstance() {
        return INSTANCE;
    }

    public void setProvider(ToggleProvider provider) {
        this.provider = provider;
    }
}
