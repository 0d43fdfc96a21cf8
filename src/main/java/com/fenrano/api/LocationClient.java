/*
 * Lazily created, process-wide location client whose nested interfaces carry single location
 * updates, and batches of LocationSample results or error codes, back to callers.
 */
package com.fenrano.api;

import android.content.Context;
import android.location.Location;

import java.util.List;

public class LocationClient {

    public static final int STATE_IDLE = 0;

    private volatile static LocationClient instance;

    private LocationClient(Context context) {
    }

    /**
     * Only the first call's context reaches the constructor; later calls return the existing
     * instance whatever context they pass.
     */
    public static LocationClient getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationClient.class) {
                if (instance == null) {
                    instance = new LocationClient(context);
                }
            }
        }
        return instance;
    }

    public void addUpdateListener(LocationUpdateListener listener) {
    }

    public interface LocationUpdateListener {
        void onLocation(long requestId, Location location);

        /**
         * Hands the implementer a LocationBatchListener through which batch samples or an error
         * code are delivered.
         */
        void onBatchRequest(LocationBatchListener listener);
    }

    public interface LocationBatchListener {
        void onBatch(long requestId, List<LocationSample> samples);

        void onBatchError(int error);
    }
}
