/* Stand-in for the location SDK's GPS diagnostics: logs a gap between the last raw GPS fix and the fused fix (-1: no fused fix). */
package com.fenrano.api;

public final class GpsDiagnostics {
    private GpsDiagnostics() {
    }

    public static void logFixGap(long gpsTime, long flpTime) {
        FileLogger.info("fix gap: gps=" + gpsTime + " flp=" + flpTime
                + (flpTime < 0 ? "" : " gap=" + (gpsTime - flpTime) + "ms"));
    }

    /** Logs a change of the last location: its source, the fix before and the new one. */
    public static void logChange(GpsLocation previous, GpsLocation location, String source) {
        FileLogger.info("last location from " + source + ": "
                + (previous == null ? "none" : previous.getLatitude() + "," + previous.getLongitude())
                + " -> " + (location == null ? "none" : location.getLatitude() + "," + location.getLongitude()));
    }
}
