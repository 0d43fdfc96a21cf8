/*
 * Builds 2*(n/2) knot times inside [startTime, startTime+duration], mirrored about the midpoint
 * knot, with the last knot at the end time.
 */
package com.fenrano.api;

public class KnotSequence {
    public static double[] symmetricKnots(double startTime, double duration, int YControlPointNum) {
        final double endTime=startTime+duration;
        final int hYControlPointNum = YControlPointNum>>1;
        double knots[] = new double[2*hYControlPointNum];
        knots[hYControlPointNum-1] = startTime + (duration/2.0);
        knots[2*hYControlPointNum-1] = endTime;

        // With h=n/2, step=duration/h^2 and gaps widen toward the middle; for h=2 the knots are
        // start+d/8, start+d/2, end-d/8, end.
        double step = (duration/(double)hYControlPointNum)/(double)hYControlPointNum;
        knots[0] = startTime + step/2.0;
        knots[2*hYControlPointNum-2] = endTime - step/2.0;

        for(int i=1;i<hYControlPointNum-1;i++) {
            knots[i] = knots[i-1] + (i * step + step/2.0);
            knots[2 * hYControlPointNum - 2 - i] = knots[2 * hYControlPointNum -1 - i] - (i * step + step/2.0);
        }
        return knots;
    }
}
