/*
 * Receives either the planned route list or an error message.
 */
package com.fenrano.api.nav.route;

import com.fenrano.api.nav.DNavRoute;

import java.util.List;

public interface IGetRoutesCallback {
    void onSuccess(List<DNavRoute> routes);
    void onFail(String errorMsg);
}
