/*
 * Holds four stateless interpolation formulas and a heap-size tier computed once when the class
 * loads. Each formula divides time by duration to get progress, shapes it with a power, and scales
 * end minus start by the result. The two whose factor is a plain power start slowly and speed up,
 * while the two of form 1 - (pos-1)^n start fast and slow down.
 */
package com.fenrano.api;

/**
 * Simple Easing function
 */
public class PowerEasing {

    /*1-low (at most 16 MB), 2-high (at least 64 MB), 0-in between*/
    public static int memoryLevel;

    static {
        // The cut-offs are 16 MiB (16777216 bytes) and 64 MiB (67108864 bytes) of maximum heap.
        long maxMemory = Runtime.getRuntime().maxMemory();
        // Both bounds are inclusive, so exactly 16 MiB is tier 1 and exactly 64 MiB is tier 2.
        if (maxMemory <= 16 * 1024 * 1024) {
            memoryLevel = 1;
        } else if (maxMemory >= 64 * 1024 * 1024) {
            memoryLevel = 2;
        } else {
            memoryLevel = 0;
        }
    }

    /*quadratic*/
    public static double easeOutQuad(double start, double end, long duration,
            long time) {
        // Progress is time/duration with no clamping, so time past duration overshoots end. A zero
        // duration gives NaN or Infinity. Example: 500 of 1000 gives 0.5, which returns start +
        // 0.25*(end-start).
        double pos = (double) time / duration;
        return start + (end - start) * (pos * pos);
    }

    public static double easeInOutQuad(double start, double end, long duration,
            long time) {
        double pos = (double) time / duration;
        // At 0.5 the factor is 1 - 0.25 = 0.75.
        return start + (end - start) * (1 - (pos - 1.0) * (pos - 1));
    }

    public static double easeOutQuart(double start, double end, long duration,
            long time) {
        double pos = (double) time / duration;
        double pos2 = pos * pos;
        double pos4 = pos2 * pos2;
        // pos4*pos4 is the eighth power, so 0.5 gives 1/256.
        return start + (end - start) * (pos4 * pos4);
    }

    public static double easeInOutQuart(double start, double end, long duration,
            long time) {
        double pos = (double) time / duration;
        pos = pos - 1;
        double pos2 = pos * pos;
        double pos4 = pos2 * pos2;
        // 1 - (pos-1)^8, so 0.5 gives 255/256.
        return start + (end - start)
                * (1 - (pos4 * pos4));
    }

}
