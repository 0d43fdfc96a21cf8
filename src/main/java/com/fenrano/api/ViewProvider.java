/*
 * Supplies a View on request; the implementer chooses which one.
 */
package com.fenrano.api;

import android.view.View;

public interface ViewProvider {
    View getView();
}
