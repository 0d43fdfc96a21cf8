/*
 * Puts the five appeal screens into the router's path map under /appeal paths when the "appeal"
 * group is first resolved through ARouter$$Root$$app. All of them are Activity routes with
 * priority -1 and Integer.MIN_VALUE as extra, and each put repeats its key as the path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralevex.library.appeal.detail.ui.AppealDetailActivity;
import com.bralevex.library.appeal.edit.ui.AppealEditDetailActivity;
import com.bralevex.library.appeal.edit.ui.SelectAppealCauseListActivity;
import com.bralevex.library.appeal.edit.ui.SelectAppealOrderListActivity;
import com.bralevex.library.appeal.list.ui.AppealOrderListActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of group "appeal", as arouter-compiler would generate it from the @Route
 * declarations in com.bralevex.library.appeal (written by hand).
 */
public class ARouter$$Group$$appeal implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Paths don't follow packages: /appeal/cause and /appeal/select both lead to classes of the
    // edit.ui package, and /appeal/order leads to the list.ui one.
    atlas.put("/appeal/cause", RouteMeta.build(RouteType.ACTIVITY, SelectAppealCauseListActivity.class, "/appeal/cause", "appeal", null, -1, -2147483648));
    // AppealDetailActivity's injector reads POSITION_DATA, REFRESH and PARAMS_ID from the intent
    // directly; with a null map here, none of them is filled from URI query values.
    atlas.put("/appeal/detail", RouteMeta.build(RouteType.ACTIVITY, AppealDetailActivity.class, "/appeal/detail", "appeal", null, -1, -2147483648));
    atlas.put("/appeal/edit", RouteMeta.build(RouteType.ACTIVITY, AppealEditDetailActivity.class, "/appeal/edit", "appeal", null, -1, -2147483648));
    atlas.put("/appeal/order", RouteMeta.build(RouteType.ACTIVITY, AppealOrderListActivity.class, "/appeal/order", "appeal", null, -1, -2147483648));
    atlas.put("/appeal/select", RouteMeta.build(RouteType.ACTIVITY, SelectAppealOrderListActivity.class, "/appeal/select", "appeal", null, -1, -2147483648));
  }
}
