/* Stand-in for the map engine's remote toggles: read from the in-memory configuration stand-in
 * (NavConfigManager); a toggle that is not set keeps the engine's default. */
package com.didi.map;

import com.fenrano.api.NavConfigItem;
import com.fenrano.api.NavConfigManager;

public final class MapApolloHawaii {
    private MapApolloHawaii() {
    }

    public static int getSupport3DBaseMapVersion() {
        NavConfigItem item = NavConfigManager.getToggle("hawaii_map_3d_base_map_version");
        return item.allow() ? item.getValues().getParam("version", 0) : 0;
    }

    /** Whether route responses carry the fishbone road names: the "hawaii_open_fb_roadname" toggle. */
    public static boolean isOpenFbRoadName() {
        return NavConfigManager.getToggle("hawaii_open_fb_roadname").allow();
    }

    /** Whether the engine reads its resources from the resource pack: the "hawaii_map_res_pack" toggle. */
    public static boolean isMapResPack() {
        return NavConfigManager.getToggle("hawaii_map_res_pack").allow();
    }
}
