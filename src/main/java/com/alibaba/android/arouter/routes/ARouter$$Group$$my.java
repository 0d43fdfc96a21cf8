/*
 * Maps /my/integral to MyIntegralActivity in the router's path map once the "my" group is first
 * resolved.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralevex.library.activity.tianpeng.ui.MyIntegralActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of group "my", as arouter-compiler would generate it from the @Route declarations
 * in com.bralevex.library.activity (written by hand: no annotation processor runs here).
 */
public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // MyIntegralActivity shares a package with the /integral/details screen, but each has its own
    // group and table, so each loads on its own.
    atlas.put("/my/integral", RouteMeta.build(RouteType.ACTIVITY, MyIntegralActivity.class, "/my/integral", "my", null, -1, -2147483648));
  }
}
