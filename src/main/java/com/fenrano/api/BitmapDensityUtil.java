package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapDensityUtil {

    /**
     * A value of 1.0 means not initialised or no scaling needed. A device whose dpi gives exactly
     * 1.0 keeps this value, and that is harmless.
     */
    static float fDensityXH = 1.f;

    private static float densityScale480 = 1.f;

    public static void initDensity(Context iContext) {
        // Set once; later contexts do not change it unless the value is still 1.0.
        if (fDensityXH == 1.f) {
            // For example, 320 dpi gives 1.0 and 480 dpi gives about 0.667, so images scale up by
            // 1.5.
            fDensityXH = 320.f / iContext.getResources().getDisplayMetrics().densityDpi;
        }

        if (densityScale480 == 1.f) {
            densityScale480 = 480.f / iContext.getResources().getDisplayMetrics().densityDpi;
        }
    }

    public static Bitmap adaptFromXhResource(Bitmap iResource) {
        // Zero-size bitmaps are returned as they are, because createScaledBitmap rejects a width
        // or height of 0; a scaled width or height that truncates to 0 is raised to 1.
        if (iResource == null || fDensityXH == 1.f || iResource.getWidth() <= 0 || iResource.getHeight() <= 0) {
            return iResource;
        }
        iResource = Bitmap.createScaledBitmap(iResource, Math.max(1, (int) (iResource.getWidth() / fDensityXH)),
                Math.max(1, (int) (iResource.getHeight() / fDensityXH)), true);
        return iResource;
    }

    public static Bitmap adaptFromBaseResource(Bitmap iResource){
        if(iResource == null || densityScale480 == 1.f){
            return iResource;
        }
        // Unlike adaptFromXhResource there is no check for a zero-size input; a scaled width or
        // height that truncates to 0 is raised to 1.
        iResource = Bitmap.createScaledBitmap(iResource, Math.max(1, (int) (iResource.getWidth() / densityScale480)),
                Math.max(1, (int) (iResource.getHeight() / densityScale480)), true);
        return iResource;
    }
}
