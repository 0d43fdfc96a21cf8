/*
 * Registers the order module's three screens and its service provider in the router's path map
 * when the "order" group is first resolved. The route type decides how the router treats a hit:
 * ACTIVITY entries start a screen, while the PROVIDER entry yields an instance of
 * OrderServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrenor.ordermodule.OrderDetailActivity;
import com.dorrenor.ordermodule.OrderListActivity;
import com.dorrenor.ordermodule.OrderOperationActivity;
import com.dorrenor.ordermodule.service.OrderServiceImpl;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of group "order", as arouter-compiler would generate it from the @Route
 * declarations in com.dorrenor.ordermodule (written by hand: no annotation processor runs here).
 */
public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/order/detail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/order/detail", "order", null, -1, -2147483648));
    // ActivityOrderListOpener navigates here with FROM_ACTIVITY, ACTIVITY_ID and START_DATE. The
    // null map means those extras come only from the builder, never from URI query values.
    atlas.put("/order/list", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/order/list", "order", null, -1, -2147483648));
    atlas.put("/order/operation", RouteMeta.build(RouteType.ACTIVITY, OrderOperationActivity.class, "/order/operation", "order", null, -1, -2147483648));
    atlas.put("/order/service_dialog", RouteMeta.build(RouteType.PROVIDER, OrderServiceImpl.class, "/order/service_dialog", "order", null, -1, -2147483648));
  }
}
