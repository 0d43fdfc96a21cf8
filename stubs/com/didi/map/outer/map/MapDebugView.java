/* Stand-in for the map SDK's debug overlay: keeps the last notice of each kind it was told. */
package com.didi.map.outer.map;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MapDebugView {
    private static final Map<String, String> NOTICES = new ConcurrentHashMap<>();

    private MapDebugView() {
    }

    public static void notifiedDebugView(String type, Object data) {
        NOTICES.put(type, String.valueOf(data));
    }
}
