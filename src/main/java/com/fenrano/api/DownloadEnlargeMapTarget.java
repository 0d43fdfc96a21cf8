/*
 * Builds an EnlargeMapTarget from a native download record and copies only the background and
 * arrow picture URLs, each converted by wcharToString with 512 as the length. The target point and
 * position indexes keep their defaults.
 */
package com.fenrano.api;

import com.didi.hawiinav.swig.RGBIDownloadEnlargeMap_t;

public class DownloadEnlargeMapTarget extends EnlargeMapTarget {
    public static DownloadEnlargeMapTarget fromDownloadMap(
            RGBIDownloadEnlargeMap_t downloadMap) {
        DownloadEnlargeMapTarget target = new DownloadEnlargeMapTarget();
        target.bkPicUrl = RouteGuidanceJniWrapper.wcharToString(
                downloadMap.getBkPicUrl(), 512);
        target.arrowPicUrl = RouteGuidanceJniWrapper.wcharToString(
                downloadMap.getArrowPicUrl(), 512);
        return target;
    }
}
