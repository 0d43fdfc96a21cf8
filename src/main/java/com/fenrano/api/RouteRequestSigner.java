/*
 * Produces the query string for a route request. A non-null query is returned unchanged. For null,
 * it builds a newline-separated request description that includes the user agent, passes its bytes
 * to lsleskeiskm.zcmsdlfljwpkssd, stores the result in the inherited signature field and returns a
 * fixed query string.
 */
package com.fenrano.api;

import com.didi.hawiinav.http.lsleskeiskm;
import com.didi.map.alpha.adapt.MapUtil;

public class RouteRequestSigner extends RouteParams {

  public SearchParams signer;

  public String buildSignedQuery(String query) {
    String url = query;
    if (query == null) {
      StringBuilder urlBuilder = new StringBuilder();
      urlBuilder.append("GET").append("\n");
      urlBuilder.append("/1aafad1de977b552").append("\n");
      urlBuilder.append(query).append("\n");
      urlBuilder.append("User-Agent：").append(MapUtil.getUserAgent()).append("\n");
      signature = lsleskeiskm.zcmsdlfljwpkssd(urlBuilder.toString().getBytes());
      url = "?token=YOUR_TOKEN&q=test&strategy=2&fm=1";
    }

    return url;
  }
}
