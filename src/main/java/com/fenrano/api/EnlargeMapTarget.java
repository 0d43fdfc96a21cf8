/*
 * Holds two picture URLs and a target point. fromEnlargeMap copies the position index, the shape
 * offset, the converted point and both URLs out of a native record, and toString joins the URLs
 * and point for logging. The download subclass reuses these fields but fills only the URLs.
 */
package com.fenrano.api;

import com.didi.hawiinav.swig.RGDIEnlargeMap_t;
import com.didi.map.core.point.GeoPoint;

public class EnlargeMapTarget {
    public String bkPicUrl;
    public String arrowPicUrl;
    public GeoPoint targetPoint = new GeoPoint();
    /**
     * coorIdx and shapeOffset are package-private, so only code in this package can read them, and
     * toString leaves them out.
     */
    int coorIdx;
    int shapeOffset;

    public static EnlargeMapTarget fromEnlargeMap(RGDIEnlargeMap_t enlargeMap) {
        EnlargeMapTarget target = new EnlargeMapTarget();
        target.coorIdx = enlargeMap.getTargetPos().getCoorIdx();
        target.shapeOffset = enlargeMap.getTargetPos().getShapeOffset();
        target.targetPoint = CoordinateConverter.toGeoPoint(enlargeMap.getTargetPos()
                .getGeoPoint().getLng(), enlargeMap.getTargetPos()
                .getGeoPoint().getLat());
        target.bkPicUrl = RouteGuidanceJniWrapper.wcharToString(
                enlargeMap.getBkPicUrl(), 512);
        target.arrowPicUrl = RouteGuidanceJniWrapper.wcharToString(
                enlargeMap.getArrowPicUrl(), 512);
        return target;
    }

    @Override
    public String toString() {
        return "arrowPicUrl:" + arrowPicUrl + ",pt(" + targetPoint.toString()
                + "),bkPicUrl:" + bkPicUrl;
    }
}
