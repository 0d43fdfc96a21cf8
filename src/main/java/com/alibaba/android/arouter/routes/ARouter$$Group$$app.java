/*
 * Maps the five /app paths to their Activity classes in the router's path map when the "app" group
 * is first needed. Two routes also declare a map from extra key to an integer type code, which the
 * router uses to convert matching URI query values into extras; the others pass null and declare
 * none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torsavio.module.business.ui.activity.AdvertisementActivity;
import com.torsavio.module.business.ui.activity.MainActivity;
import com.torsavio.module.business.ui.activity.SecureProtocolActivity;
import com.torsavio.module.business.ui.activity.SplashActivity;
import com.torsavio.module.business.webview.WebViewActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of group "app", as arouter-compiler would generate it from the @Route
 * declarations in com.torsavio.module.business (written by hand: no annotation processor runs here).
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/advertisement", RouteMeta.build(RouteType.ACTIVITY, AdvertisementActivity.class, "/app/advertisement", "app", null, -1, -2147483648));
    atlas.put("/app/home", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/home", "app", null, -1, -2147483648));
    // Only EXTRA_SECURE_PROTOCOL is declared here; the double-brace map is an anonymous HashMap
    // subclass, built anew on each loadInto call.
    atlas.put("/app/secure_protocol", RouteMeta.build(RouteType.ACTIVITY, SecureProtocolActivity.class, "/app/secure_protocol", "app", new java.util.HashMap<String, Integer>(){{put("EXTRA_SECURE_PROTOCOL", 10); }}, -1, -2147483648));
    atlas.put("/app/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splash", "app", null, -1, -2147483648));
    // Three typed extras: r_url and r_title carry the same type code, and r_page_from_type carries
    // a different one, so each query value is converted by its own code.
    atlas.put("/app/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/webview", "app", new java.util.HashMap<String, Integer>(){{put("r_url", 8); put("r_title", 8); put("r_page_from_type", 3); }}, -1, -2147483648));
  }
}
