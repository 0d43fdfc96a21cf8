/*
 * Presenter contract that also reports remaining distance and time for a route index.
 */
package com.fenrano.api;

public interface RemainingInfoProvider extends NavView.NavPresenter {
  int getRemainingDistance(int routeIndex);

  int getRemainingTime(int routeIndex);
}
