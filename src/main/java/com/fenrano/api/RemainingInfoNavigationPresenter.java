/*
 * Extends the navigation presenter with the remaining distance and time of a route, chosen by
 * index, both read from the inherited naviCore.
 */
package com.fenrano.api;

import android.content.Context;

import androidx.annotation.NonNull;

public class RemainingInfoNavigationPresenter extends NavigationPresenter implements RemainingInfoProvider {

  public RemainingInfoNavigationPresenter(@NonNull Context context, @NonNull CarMarker callback, RouteRequester.OrderInfo paramName) {
    super(context, callback, paramName);
  }

  /**
   * Returns 0 when there is no naviCore. NaviCore also returns 0 after stopNavi, so 0 does not by
   * itself mean arrival.
   */
  @Override
  public int getRemainingDistance(int routeIndex) {
    if (this.naviCore != null) {
      return this.naviCore.queryRemainingDistance(routeIndex);
    }
    return 0;
  }

  @Override
  public int getRemainingTime(int routeIndex) {
    // Like the distance, this falls back to 0 when there is no naviCore, so 0 alone does not mean
    // the trip is over.
    if (this.naviCore != null) {
      return this.naviCore.queryRemainingTime(routeIndex);
    }
    return 0;
  }
}
