/*
 * Angle helpers for the sliding animator: a compass bearing between two points, unwrapping a
 * target angle, and the signed rotation between two angles.
 */
package com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.anim;

import com.didi.map.outer.model.LatLng;

public class RenderAnimUtils {

    /**
     * 获得相对于正北方角度，指向正北为0度
     * 此处角度计算方式：正北为0度，正东为90度；
     */
    public static float getAngel(final LatLng from, final LatLng to) {
        if (from == null || to == null) {
            return 0f;
        }
        // atan2 is measured counter-clockwise from east, so 90 minus it gives a clockwise bearing
        // from north: east gives 90, north 0, south 180 and west -90. Latitude and longitude are
        // treated as plane coordinates.
        return (float) (90 - Math.atan2((to.latitude - from.latitude), (to.longitude - from.longitude)) / Math.PI * 180);
    }

    /**
     * 获取修正后的目标角度，起始角度比目标角度大180度以上时目标角度加360<br />
     *
     * @param startAngle  起始角度
     * @param targetAngle 原目标角度
     * @return 最佳目标角度
     */
    public static float getReviseRotate(float startAngle, float targetAngle) {
        float actualAngle = targetAngle;
        // Example: start 350 and target 10 give 350 - 10 = 340 > 180, so 370 is returned.
        if (startAngle - targetAngle > 180) {
            actualAngle = targetAngle + 360;
        }
        return actualAngle;
    }

    /**
     * 计算实际旋转角度，结果在-180到180之间
     *
     * @param fromAngle      当前角度
     * @param toBearingAngle 目标角度
     * @return 旋转角度
     */
    public static float getRotate(float fromAngle, float toBearingAngle) {
        // Example: 10 and 350 give -340, which the next step raises to 20.
        float rotateAngel = fromAngle - toBearingAngle;
        //当角度超过180度，反向旋转
        if (rotateAngel < -180) {
            rotateAngel += 360;
        }
        if (rotateAngel > 180) {
            rotateAngel -= 360;
        }
        return rotateAngel;
    }
}
