/*
 * Tells the router which class holds each group's routes, keyed by group name. A new group table
 * has no effect until its name and class are put here, because the router finds a path's table
 * only through this map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the app, as arouter-compiler would generate it: one line per group, naming the
 * group (the first path segment) and its ARouter$$Group$$&lt;group&gt; table. The router loads a
 * group's table the first time one of its paths is used. Registered by
 * com.talrivan.driver.RouteTables.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("app", ARouter$$Group$$app.class);
        routes.put("driver", ARouter$$Group$$driver.class);
        routes.put("login", ARouter$$Group$$login.class);
        routes.put("person", ARouter$$Group$$person.class);
        routes.put("activity", ARouter$$Group$$activity.class);
        routes.put("order", ARouter$$Group$$order.class);
        routes.put("report", ARouter$$Group$$report.class);
        routes.put("appeal", ARouter$$Group$$appeal.class);
        routes.put("map", ARouter$$Group$$map.class);
        routes.put("my", ARouter$$Group$$my.class);
        routes.put("integral", ARouter$$Group$$integral.class);
        // Put order doesn't affect lookup, but each group name must be unique: a repeated key
        // would replace the earlier class.
        routes.put("covid", ARouter$$Group$$covid.class);
    }
}
