/*
 * Registers LoginInterceptor in the router's interceptor map. The key is the priority, here 1, so
 * each interceptor added later needs a distinct number.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.bralevex.library.login.router.LoginInterceptor;

import java.util.Map;

/**
 * Route interceptors of the app by priority (lower runs first).
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
    @Override
    public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
        interceptors.put(1, LoginInterceptor.class);
    }
}
