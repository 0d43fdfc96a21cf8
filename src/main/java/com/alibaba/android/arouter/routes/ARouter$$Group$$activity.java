/*
 * Registers the three screens reached by /activity paths in the router's path map, so that a
 * build(path) call resolves to the right Activity class. Each entry repeats its map key as the
 * path argument and names the group "activity", the same name ARouter$$Root$$app maps to this
 * class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralevex.library.activity.ui.detail.ActivityDetailActivity;
import com.bralevex.library.activity.ui.list.ActivityListActivity;
import com.bralevex.library.activity.ui.rank.ActivityRankActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of group "activity", as arouter-compiler would generate it from the @Route
 * declarations in com.bralevex.library.activity (written by hand: no annotation processor runs
 * here).
 */
public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/activity/detail", RouteMeta.build(RouteType.ACTIVITY, ActivityDetailActivity.class, "/activity/detail", "activity", null, -1, -2147483648));
    atlas.put("/activity/list", RouteMeta.build(RouteType.ACTIVITY, ActivityListActivity.class, "/activity/list", "activity", null, -1, -2147483648));
    // ActivityRankActivity reads its bean from the intent by RouterConstants.ARGS.EXTRA_DATA
    // itself, so this route declares no typed parameters.
    atlas.put("/activity/rank", RouteMeta.build(RouteType.ACTIVITY, ActivityRankActivity.class, "/activity/rank", "activity", null, -1, -2147483648));
  }
}
