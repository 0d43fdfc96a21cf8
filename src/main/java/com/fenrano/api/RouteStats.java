/*
 * Folds a SectionData into a single SectionStats for the whole route.
 */
package com.fenrano.api;

/**
 * Sums up a route's section stats into one: ready only when every section is, with the mode,
 * timeout and source of the first section. A route without sections has no stats.
 */
public class RouteStats {

    public static SectionData.SectionStats compute(SectionData data) {
        SectionData.SectionStats first = data.getFirstSectionStats();
        if (first == null) {
            return null;
        }
        SectionData.SectionStats sum = new SectionData.SectionStats();
        sum.ready = true;
        for (SectionData.SectionStats s : data.stats) {
            // Starting from true, one null or unready section turns the sum false. Example:
            // sections ready, null, ready give false.
            sum.ready &= s != null && s.ready;
        }
        sum.mode = first.mode;
        sum.timeout = first.timeout;
        sum.source = first.source;
        return sum;
    }
}
