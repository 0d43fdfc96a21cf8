/*
 * Builds RouteTask handles over RerouteRequester, ReplanRequester, ParallelRouteRequester and
 * DefaultRouteRequester. Each factory creates its requester immediately from the given driver and
 * navigation params. It then returns an anonymous task whose execute and cancel only delegate, so
 * repeated calls on one task reach the same requester. The first three take a RouteSearchListener;
 * createRouteTaskWithCallback takes a RouteResultCallback and, unlike DefaultRouteTask, accepts a
 * caller-built NaviParams with all its fields.
 */
package com.fenrano.api;

public class RouteTaskFactory {
  public static RouteTask createRouteTask(final DriverParams driverParams, final NaviParams naviParams,
      RouteSearcher.RouteSearchListener listener) {
    // Captured by the task below; it is built now, so its constructor runs even if execute is
    // never called.
    final RerouteRequester requester = new RerouteRequester(driverParams, naviParams, listener);

    RouteTask task = new RouteTask() {

      @Override
      public void execute() {
        requester.execute();
      }

      @Override
      public void cancel() {
        requester.cancel();
      }
    };

    return task;
  }

  public static RouteTask createReplanTask(final DriverParams driverParams, final NaviParams naviParams,
      RouteSearcher.RouteSearchListener listener) {
    final ReplanRequester requester = new ReplanRequester(driverParams, naviParams, listener);

    RouteTask task = new RouteTask() {

      @Override
      public void execute() {
        requester.execute();
      }

      @Override
      public void cancel() {
        requester.cancel();
      }
    };

    return task;
  }

  /**
   * Wraps a ParallelRouteRequester; no simulation-specific setting is applied here.
   */
  public static RouteTask createSimulateTask(final DriverParams driverParams, final NaviParams naviParams,
      RouteSearcher.RouteSearchListener listener) {
    final ParallelRouteRequester requester = new ParallelRouteRequester(driverParams, naviParams, listener);

    RouteTask task = new RouteTask() {

      @Override
      public void execute() {
        requester.execute();
      }

      @Override
      public void cancel() {
        requester.cancel();
      }
    };

    return task;
  }

  public static RouteTask createRouteTaskWithCallback(final DriverParams driverParams, final NaviParams naviParams,
      RouteSearcher.RouteResultCallback listener) {
    final DefaultRouteRequester requester = new DefaultRouteRequester(driverParams, naviParams, listener);

    RouteTask task = new RouteTask() {

      @Override
      public void execute() {
        requester.execute();
      }

      @Override
      public void cancel() {
        requester.cancel();
      }
    };

    return task;
  }
}
