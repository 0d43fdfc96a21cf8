/*
 * Fills the path map with the five login screens when the router first resolves the "login" group.
 * Path names don't mirror class names, so callers must use the exact path string: /login/code
 * opens LoginActivity, and /login/mobile opens InputMobileActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torsavio.module.login.InputMobileActivity;
import com.torsavio.module.login.LoginActivity;
import com.torsavio.module.login.LoginPermissionActivity;
import com.torsavio.module.login.RegisterActivity;
import com.torsavio.module.login.UpdateMobileActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of group "login", as arouter-compiler would generate it from the @Route
 * declarations in com.torsavio.module.login (written by hand: no annotation processor runs here).
 */
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/code", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/code", "login", null, -1, -2147483648));
    atlas.put("/login/mobile", RouteMeta.build(RouteType.ACTIVITY, InputMobileActivity.class, "/login/mobile", "login", null, -1, -2147483648));
    atlas.put("/login/permission", RouteMeta.build(RouteType.ACTIVITY, LoginPermissionActivity.class, "/login/permission", "login", null, -1, -2147483648));
    atlas.put("/login/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/login/register", "login", null, -1, -2147483648));
    // The camel-case segment is part of the key. Lookup compares whole path strings, so
    // "/login/updatemobile" would not match.
    atlas.put("/login/updateMobile", RouteMeta.build(RouteType.ACTIVITY, UpdateMobileActivity.class, "/login/updateMobile", "login", null, -1, -2147483648));
  }
}
