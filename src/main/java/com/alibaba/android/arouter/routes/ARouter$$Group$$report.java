/*
 * Registers the three report screens under /report paths in the router's path map when the
 * "report" group is first resolved. They live in com.bralevex.library.order.report but use their
 * own group rather than "order", so they load apart from ARouter$$Group$$order.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralevex.library.order.report.ReportDetailActivity;
import com.bralevex.library.order.report.ReportEditActivity;
import com.bralevex.library.order.report.ReportListActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of group "report", as arouter-compiler would generate it from the @Route
 * declarations in com.bralevex.library.order.report (written by hand).
 */
public class ARouter$$Group$$report implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/report/detail", RouteMeta.build(RouteType.ACTIVITY, ReportDetailActivity.class, "/report/detail", "report", null, -1, -2147483648));
    atlas.put("/report/edit", RouteMeta.build(RouteType.ACTIVITY, ReportEditActivity.class, "/report/edit", "report", null, -1, -2147483648));
    // All three pass null typed parameters, so navigating by URI fills no extras for them.
    atlas.put("/report/list", RouteMeta.build(RouteType.ACTIVITY, ReportListActivity.class, "/report/list", "report", null, -1, -2147483648));
  }
}
