/*
 * Registers the JSON serialization provider as a PROVIDER route at /driver/json;
 * ARouter$$Providers$$app points the SerializationService interface at this same class and path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talrivan.driver.JsonSerializationService;

import java.util.Map;

/**
 * Group "driver": the app-level services of com.talrivan.driver.
 */
public class ARouter$$Group$$driver implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/driver/json", RouteMeta.build(RouteType.PROVIDER, JsonSerializationService.class, "/driver/json", "driver", null, -1, -2147483648));
    }
}
