/*
 * Static helpers for the heading between two coordinates and the signed difference of two
 * headings.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

public class BearingUtil {
   public static float bearing(LatLng p1, LatLng p2) {
      if(p1 != null && p2 != null) {
         // Treats latitude and longitude as flat y and x: due north gives 90 - 90 = 0, and due
         // east gives 90 - 0 = 90.
         return (float)(90.0D - Math.atan2(p2.latitude - p1.latitude, p2.longitude - p1.longitude) / Math.PI * 180.0D);
      } else {
         return 0.0F;
      }
   }

   public static float angleDiff(float a, float b) {
      // Wraps only once: 350 - 10 = 340 becomes -20.
      float diff = a - b;
      if((double)diff < -180.0D) {
         diff += 360.0F;
      }

      if((double)diff > 180.0D) {
         diff -= 360.0F;
      }

      return diff;
   }
}
