/*
 * Tracks map objects in a map from string id to a pair of the caller-facing object and its engine
 * Overlay, and mirrors each add and remove on the GlRoot engine. The map is passed in by the
 * caller, so every manager built with the same map sees the others' entries. Subclasses register
 * through addOverlay and drop entries through remove or removeOverlaysByType.
 */
package com.fenrano.api;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.Map;

/**
 * Base class used to keep track of map objects
 */
class OverlayManager {

    @NonNull
    protected final GlRoot mapEngine;

    @NonNull
    protected final Context context;

    @NonNull
    final Map<String, Pair<?, Overlay>> entries;

    OverlayManager(@NonNull GlRoot mapEngine, @NonNull final Map<String, Pair<?, Overlay>> entries) {
        this.mapEngine = mapEngine;
        this.entries = entries;

        // The context is read once from the engine's EGL provider when the manager is constructed.
        context = mapEngine.getEglProvider().getContext();
    }

    @Nullable
    Pair<?, Overlay> getEntry(final String overlayId) {
        return entries.get(overlayId);
    }

    protected void addOverlay(
            final String id,
            final Object overlay,
            final Overlay overlayWrapper) {

        mapEngine.addOverlay(overlayWrapper);
        entries.put(id, new Pair<>(overlay, overlayWrapper));
    }

    protected void remove(final String id) {
        final Pair<?, Overlay> entry = entries.remove(id);
        // An unknown id leaves both the map and the engine unchanged.
        if (entry != null) {
            mapEngine.removeOverlay(entry.second);
        }
    }

    @SafeVarargs
    protected final void removeOverlaysByType(@NonNull final Class<? extends Overlay>... types) {

        final Iterator<Map.Entry<String, Pair<?, Overlay>>> iterator = entries.entrySet().iterator();

        while (iterator.hasNext()) {
            final Map.Entry<String, Pair<?, Overlay>> entry = iterator.next();

            boolean needRemove = false;

            for (Class<? extends Overlay> type : types) {
                // Only an exact class match counts, so subclasses of a listed type are kept.
                if (type.equals(entry.getValue().second.getClass())) {
                    needRemove = true;
                    break;
                }
            }

            if (needRemove) {
                // Removing through the iterator keeps the entry-set walk valid while the map
                // shrinks.
                iterator.remove();
                mapEngine.removeOverlay(entry.getValue().second);
            }
        }
    }
}
