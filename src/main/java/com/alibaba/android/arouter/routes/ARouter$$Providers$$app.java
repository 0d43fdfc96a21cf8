/*
 * Maps the fully qualified SerializationService interface name to the JSON provider, so a lookup
 * by that interface type finds JsonSerializationService. The path and group repeat the
 * /driver/json entry of ARouter$$Group$$driver, and the two must stay equal.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.talrivan.driver.JsonSerializationService;

import java.util.Map;

/**
 * Providers of the app by the interface they serve, so that navigation(Interface.class) finds
 * them; each also stands in its group table under the same path.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonSerializationService.class, "/driver/json", "driver", null, -1, -2147483648));
    }
}
