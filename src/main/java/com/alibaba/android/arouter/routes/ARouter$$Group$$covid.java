/*
 * Registers the four covid routes, all Activity destinations, in the path map when the router
 * first resolves the "covid" group. Most destination names here lack an Activity suffix, so
 * RouteType.ACTIVITY is what makes the router start each one as a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralevex.library.covid.CommitmentActivity;
import com.bralevex.library.covid.CovidReportDetail;
import com.bralevex.library.covid.CovidReportEdit;
import com.bralevex.library.covid.CovidReportResult;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of group "covid", as arouter-compiler would generate it from the @Route
 * declarations in com.bralevex.library.covid (written by hand).
 */
public class ARouter$$Group$$covid implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/covid/commitment", RouteMeta.build(RouteType.ACTIVITY, CommitmentActivity.class, "/covid/commitment", "covid", null, -1, -2147483648));
    atlas.put("/covid/detail", RouteMeta.build(RouteType.ACTIVITY, CovidReportDetail.class, "/covid/detail", "covid", null, -1, -2147483648));
    atlas.put("/covid/edit", RouteMeta.build(RouteType.ACTIVITY, CovidReportEdit.class, "/covid/edit", "covid", null, -1, -2147483648));
    // A renamed path must change the key and the third argument together, because lookups by path
    // hit the key.
    atlas.put("/covid/result", RouteMeta.build(RouteType.ACTIVITY, CovidReportResult.class, "/covid/result", "covid", null, -1, -2147483648));
  }
}
