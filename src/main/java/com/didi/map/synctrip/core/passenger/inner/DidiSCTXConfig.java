/*
 * Holds mutable static settings that other code can read and overwrite.
 */
package com.didi.map.synctrip.core.passenger.inner;

public class DidiSCTXConfig {

    public static boolean BEST_BOUND_SWITCH = true;

    public static int ZOOM_AMIN_START_DELAY_AFTERGESTURE = 15 * 1000;

}
