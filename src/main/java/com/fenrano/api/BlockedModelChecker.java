/*
 * Reports whether the running device's Build.MODEL matches, ignoring case, any name in a fixed
 * list of model strings.
 */
package com.fenrano.api;

import android.os.Build;

public class BlockedModelChecker {
    private static String[] blockedModels = {"GT-I9508V", "T8950", "R811", "G730-T00", "Y17t", "B199", "8817D", "G9250", "Nexus 5",
            "MI 4LTE", "HM NOTE 1LTETD", "8705", "5951", "A766", "A590", "T528W", "M8sw", "D816W", "8195", "GN705T",
            "G3588V", "Y27", "SM-G9008V", "N9109W","S880", "MI NOTE LTE", "MI NOTE PRO", "LG-D802"};

    public static boolean isBlockedModel(){
        boolean blocked = false;
        String model = Build.MODEL;
        for (String blockedModel : blockedModels) {
            // Whole-string match only: a model that merely contains a listed name is not blocked,
            // and the loop stops at the first hit.
            if (model.equalsIgnoreCase(blockedModel)) {
                blocked = true;
                break;
            }
        }
        return blocked;
    }
}
