/*
 * Callbacks for route changes, matched route info, camera positions, status codes, progress values
 * and error codes.
 */
package com.fenrano.api;

public interface CarLocationListener {
   void onRouteChanged(RouteMatchLocation naviPathInfo);

   void onRouteInfoChanged(RouteMatchLocation naviPathInfo, MatchedPointInfo mp, boolean flag);

   void onLocationChanged(NavCameraInfo cameraInfo);

   void onStatusCode(int code);

   void onProgress(int progress);

   void onError(int errorCode);
}
