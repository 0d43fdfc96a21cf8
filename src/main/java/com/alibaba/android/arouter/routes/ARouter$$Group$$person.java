/*
 * Fills the router's path map with the thirteen screens of the person module when the "person"
 * group is first resolved through ARouter$$Root$$app. Every entry is an Activity route with
 * priority -1 and Integer.MIN_VALUE as extra. Two routes also declare a map from extra key to an
 * integer type code, which the router uses to convert matching URI query values before the screen
 * starts; the rest pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrenor.module.personmodule.AboutUsActivity;
import com.dorrenor.module.personmodule.AccountActivity;
import com.dorrenor.module.personmodule.BindAliPayActivity;
import com.dorrenor.module.personmodule.HeatOverlayActivity;
import com.dorrenor.module.personmodule.ModeSettingActivity;
import com.dorrenor.module.personmodule.PersonalCenterActivity;
import com.dorrenor.module.personmodule.SelfTestActivity;
import com.dorrenor.module.personmodule.SettingActivity;
import com.dorrenor.module.personmodule.UserDataAuditStatusActivity;
import com.dorrenor.module.personmodule.WalletDetailActivity;
import com.dorrenor.module.personmodule.WalletHomeActivity;
import com.dorrenor.module.personmodule.WalletListActivity;
import com.dorrenor.module.personmodule.WithdrawDetailActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of group "person", as arouter-compiler would generate it from the @Route
 * declarations in com.dorrenor.module.personmodule (written by hand: no annotation processor runs
 * here).
 */
public class ARouter$$Group$$person implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/person/aboutus", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/person/aboutus", "person", null, -1, -2147483648));
    atlas.put("/person/account", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/person/account", "person", null, -1, -2147483648));
    // The path segment bindAlipay differs in case from the class BindAliPayActivity; lookup goes
    // by the exact key string.
    atlas.put("/person/bindAlipay", RouteMeta.build(RouteType.ACTIVITY, BindAliPayActivity.class, "/person/bindAlipay", "person", null, -1, -2147483648));
    atlas.put("/person/center", RouteMeta.build(RouteType.ACTIVITY, PersonalCenterActivity.class, "/person/center", "person", null, -1, -2147483648));
    atlas.put("/person/heat_overlay", RouteMeta.build(RouteType.ACTIVITY, HeatOverlayActivity.class, "/person/heat_overlay", "person", null, -1, -2147483648));
    atlas.put("/person/mode_setting", RouteMeta.build(RouteType.ACTIVITY, ModeSettingActivity.class, "/person/mode_setting", "person", null, -1, -2147483648));
    atlas.put("/person/selftest", RouteMeta.build(RouteType.ACTIVITY, SelfTestActivity.class, "/person/selftest", "person", null, -1, -2147483648));
    atlas.put("/person/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/person/setting", "person", null, -1, -2147483648));
    // /person/user opens UserDataAuditStatusActivity, so the path alone does not name the screen.
    atlas.put("/person/user", RouteMeta.build(RouteType.ACTIVITY, UserDataAuditStatusActivity.class, "/person/user", "person", null, -1, -2147483648));
    // is_income and ID carry different type codes, so each query value of that name is converted
    // to its own type.
    atlas.put("/person/walletdetail", RouteMeta.build(RouteType.ACTIVITY, WalletDetailActivity.class, "/person/walletdetail", "person", new java.util.HashMap<String, Integer>(){{put("is_income", 0); put("ID", 8); }}, -1, -2147483648));
    atlas.put("/person/wallethome", RouteMeta.build(RouteType.ACTIVITY, WalletHomeActivity.class, "/person/wallethome", "person", null, -1, -2147483648));
    atlas.put("/person/walletlist", RouteMeta.build(RouteType.ACTIVITY, WalletListActivity.class, "/person/walletlist", "person", null, -1, -2147483648));
    // Same pattern as walletdetail: show_button shares the code of is_income, and withdrawNo
    // shares the code of ID.
    atlas.put("/person/withdrawdetail", RouteMeta.build(RouteType.ACTIVITY, WithdrawDetailActivity.class, "/person/withdrawdetail", "person", new java.util.HashMap<String, Integer>(){{put("show_button", 0); put("withdrawNo", 8); }}, -1, -2147483648));
  }
}
