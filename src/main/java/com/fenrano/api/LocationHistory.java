/*
 * Reference-counted buffer of the last 20 raw fixes from LocationRouter. The first init registers
 * a raw listener, and the destroy that brings the count to zero or below removes it. In between,
 * each fix is appended and the oldest is evicted once 20 are held. getRecentLocations returns
 * copies of the newest entries, so callers cannot change the cached objects.
 */
package com.fenrano.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 记录用户最近的历史定位点
 */
public class LocationHistory implements RecentLocationSource {
    /**
     * Return instance of history service.
     */
    public static LocationHistory getInstance() {
        return Holder.INSTANCE;
    }

    static class Holder {
        /**
         * Single instance.
         */
        static LocationHistory INSTANCE = new LocationHistory();

        private Holder() {
        }
    }

    /**
     * Capacity of cache GPS list.
     */
    private final int capacity = 20;

    /**
     * Cache container.
     */
    private Queue<GpsLocation> recentLocations;

    /**
     * Reference count.
     */
    private AtomicInteger refCount;

    /**
     * Event consumer for GPS change.
     */
    private LocationConsumer listener;

    @Override
    public void destroy() {
        // Balanced with init: two inits then two destroys remove the listener only on the second
        // destroy.
        int count = refCount.decrementAndGet();
        if (count <= 0) {
            LocationRouter.getInstance().removeRawListener(listener);
        }
    }

    @Override
    public void init() {
        int count = refCount.getAndIncrement();
        if (count == 0) {
            LocationRouter.getInstance().addRawListener(listener);
        }
    }

    @Override
    public List<GpsLocation> getRecentLocations(int gpsNum) {
        // copy the queue and return copies of the newest entries
        GpsLocation[] mockArray = new GpsLocation[0];
        List<GpsLocation> fixList = new ArrayList<>(Arrays.asList(recentLocations.toArray(mockArray)));
        int currSize = fixList.size();
        if (currSize > 0) {
            // With 20 held, gpsNum 5 takes indices 15 to 19, the newest five; gpsNum 30 takes all
            // 20.
            int endIndex = gpsNum < currSize ? gpsNum : currSize;
            List<GpsLocation> tailList = fixList.subList(currSize - endIndex, currSize);
            List<GpsLocation> result = new ArrayList<>();
            for (GpsLocation tail : tailList) {
                result.add(GpsLocation.copy(tail));
            }
            return result;
        }
        // An empty list comes back when nothing is cached.
        return fixList;
    }

    private LocationHistory() {
        listener = new LocationConsumer() {
            @Override
            public void onLocation(GpsLocation location, long minTimeStamp) {
                // Removing the head first keeps the bounded queue from rejecting the offer when
                // full.
                if (recentLocations.size() == capacity) {
                    recentLocations.remove();
                }
                recentLocations.offer(location);
            }

            @Override
            public void onError(LocationError error, long timestamp) {

            }
        };
        recentLocations = new ArrayBlockingQueue<>(capacity);
        refCount = new AtomicInteger(0);
    }
}
