/*
 * Registers the fence map screen at /map/fences when the router first resolves the "map" group; it
 * is a single route with no typed parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralevex.library.activity.ui.map.FenceMapActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of group "map", as arouter-compiler would generate it from the @Route declarations
 * in com.bralevex.library.activity.ui.map (written by hand: no annotation processor runs here).
 */
public class ARouter$$Group$$map implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group "map" stays separate from "activity", even though FenceMapActivity sits under the
    // activity library's ui package.
    atlas.put("/map/fences", RouteMeta.build(RouteType.ACTIVITY, FenceMapActivity.class, "/map/fences", "map", null, -1, -2147483648));
  }
}
