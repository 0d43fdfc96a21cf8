/*
 * Background thread that keeps traffic data for the visible map area up to date. Each round,
 * decodeTiles gets tile records for the screen bounds from the engine, buildQueryString turns them
 * into a request, downloadTileData fetches bytes through the loader, and setTrafficData applies
 * them and returns the next interval in seconds. The engine and loader are held weakly. The loop
 * ends on cancel, on interrupt or once the engine is collected, and the latch is counted down on
 * exit. The first wait is 500 ms; later ones use refreshIntervalMs.
 */
package com.fenrano.api;

import android.graphics.Rect;
import android.os.SystemClock;

import com.didi.hawaii.log.HWLog;
import com.didi.map.MapApolloHawaii;
import com.didi.util.NavLog;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class TrafficUpdater extends Thread {
    /**
     * Set from other threads: paused skips refreshing while the loop keeps waiting, and cancelled
     * ends the loop.
     */
    private volatile boolean paused = false;
    private volatile boolean cancelled = false;
    private int refreshIntervalMs = 30 * 1000;
    private long lastRefresh = -1;
    private WeakReference<LoadCallback> downloaderRef = null;
    /**
     * True until the first wait, which lasts 500 ms.
     */
    private boolean firstRun = true;
    private List<Object> tileList;
    private final CountDownLatch doneLatch;

    private WeakReference<MapRenderEngine> mapRef = null;

    public TrafficUpdater(MapRenderEngine engine, LoadCallback loader, CountDownLatch latch) {
        super("dmap-traffic");
        this.mapRef = new WeakReference<>(engine);
        this.downloaderRef = new WeakReference<>(loader);
        this.tileList = new ArrayList<>();
        this.doneLatch = latch;
    }

    private void refreshTraffic() {
        if (mapRef == null) {
            return;
        }
        String time2str = formatNow();
        fetchTraffic();
        long t = SystemClock.elapsedRealtime();
        StatReporter.success("底图路况更新");
    }

    private void fetchTraffic() {
        // queryTraffic writes tile records here and is told to write at most 32; decodeTiles reads
        // 64 bytes per record.
        byte[] tileDownloadArr = new byte[32 * 488];
        TileInfo[] tileInfos = decodeTiles(32, tileDownloadArr);
        String queryStr = buildQueryString(tileInfos);
        if (queryStr == null || queryStr.length() == 0) {
            return;
        }
        try {
            String time2str = formatNow();
            byte[] ret = downloadTileData(queryStr);
            if (ret != null && ret.length > 0) {
                String time4str = formatNow();
                MapRenderEngine engine = mapRef.get();
                if (engine != null) {
                    refreshIntervalMs = engine.getMapJniWrapper().setTrafficData(ret, ret.length, tileDownloadArr, tileInfos.length);
                    HWLog.d(1, "hw", "refreshTraffic:" + ret.length + " mRefreshGap:" + refreshIntervalMs);
                }
                HWLog.d(1, "hw", " mRefreshGap:" + refreshIntervalMs);
                // The engine's value is taken as seconds and clamped, so 200 becomes 120000 ms and
                // 1 becomes 3000 ms.
                if (refreshIntervalMs < 3) {
                    refreshIntervalMs = 3;
                } else if (refreshIntervalMs > 120) {
                    refreshIntervalMs = 120;
                }
                refreshIntervalMs *= 1000;
                String time5str = formatNow();
            }
        } catch (Exception ex) {
            StatReporter.failure("底图路况更新");
            ex.printStackTrace();
        }
    }

    private String formatNow() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:ss");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    private String buildQueryString(TileInfo[] tileInfos) {
        String queryStr = null;
        // Writes x,y,level,key; for each tile, with the first prefixed by the operation string.
        // Tiles (1,2,3,"") and (4,5,6,"ab") give &op=mult_vevtor_tile&tiles=1,2,3,0;4,5,6,ab;.
        // Empty keys become 0, a null key prints as null, and a null or empty array returns null.
        if (tileInfos != null && 0 != tileInfos.length) {
            String tileStr = new String();
            int tileCnt = tileInfos.length;
            for (int index = 0; index < tileCnt; ++index) {
                int tileX = tileInfos[index].tileX;
                int tileY = tileInfos[index].tileY;
                int level = tileInfos[index].level;
                String tileKey = tileInfos[index].tileKey;
                if (tileKey != null && tileKey.length() <= 0) {
                    tileKey = "0";
                }

                if (tileStr.length() > 0) {
                    tileStr = tileStr + tileX + ","
                            + tileY + "," + level
                            + "," + tileKey + ";";
                } else {
                    tileStr = "&op=mult_vevtor_tile&tiles="
                            + tileX + "," + tileY
                            + "," + level + ","
                            + tileKey + ";";
                }
            }
            queryStr = tileStr;
        }
        return queryStr;
    }

    private void logIf(boolean mFirst, String s) {
        // Callers pass !firstRun, so the first round is not logged.
        if (mFirst) {
            HWLog.c(1, "dmap-traffic", s);
        }
    }

    private TileInfo[] decodeTiles(int tileDownloadCn, byte[] tileDownloadArr) {
        if (mapRef == null) {
            return null;
        }
        MapRenderEngine engine = mapRef.get();
        int tileCnt = 0;
        if (engine != null) {
            int curZoomLevel = engine.getMapRenderer().getScaleLevel();
            int mapZoom = curZoomLevel - 1;
            Rect rect = engine.getMapRenderer().getScreenBounds();
            // Bounds are divided by 10^6 to give the lon/lat that toTilePoint takes; left/bottom
            // make one corner and right/top the other.
            double minlon = (double) ((float) rect.left / 1000000.0F);
            double minlat = (double) ((float) rect.bottom / 1000000.0F);
            double maxlon = (double) ((float) rect.right / 1000000.0F);
            double maxlat = (double) ((float) rect.top / 1000000.0F);

            TilePoint startPoint = this.toTilePoint(minlon, minlat);
            TilePoint endPoint = this.toTilePoint(maxlon, maxlat);
            // min/max make the range independent of corner order, since projected y grows as
            // latitude falls.
            engine.getMapJniWrapper().updateTrafficRange(mapZoom,
                    Math.min(startPoint.x, endPoint.x),
                    Math.min(startPoint.y, endPoint.y),
                    Math.max(endPoint.x, startPoint.x),
                    Math.max(endPoint.y, startPoint.y));
            // Returns how many records were written. With no engine the count stays 0, which gives
            // an empty array and no query.
            tileCnt = engine.getMapJniWrapper().queryTraffic(tileDownloadCn, tileDownloadArr);
            NavLog.d("debug", "3333 getTileDownloadArr num=" + tileCnt);
        }

        TileInfo[] ret = new TileInfo[tileCnt];
        byte[] tPos = new byte[4];
        Arrays.fill(tPos, (byte) 0);
        int off = 0;

        // Each record holds seven 4-byte ints (x, y, level, rect left, top, right, bottom), a
        // 33-byte key and 3 padding bytes, 64 bytes in all; record 2 starts at offset 128.
        for (int i = 0; i < tileCnt; ++i) {
            ret[i] = new TileInfo();
            System.arraycopy(tileDownloadArr, off, tPos, 0, 4);
            off = off + 4;
            ret[i].tileX = RoadNameUtil.bytesToInt(tPos);
            System.arraycopy(tileDownloadArr, off, tPos, 0, 4);
            off = off + 4;
            ret[i].tileY = RoadNameUtil.bytesToInt(tPos);
            System.arraycopy(tileDownloadArr, off, tPos, 0, 4);
            off = off + 4;
            ret[i].level = RoadNameUtil.bytesToInt(tPos);
            System.arraycopy(tileDownloadArr, off, tPos, 0, 4);
            off = off + 4;
            ret[i].rect = new Rect();
            ret[i].rect.left = RoadNameUtil.bytesToInt(tPos);
            System.arraycopy(tileDownloadArr, off, tPos, 0, 4);
            off = off + 4;
            ret[i].rect.top = RoadNameUtil.bytesToInt(tPos);
            System.arraycopy(tileDownloadArr, off, tPos, 0, 4);
            off = off + 4;
            ret[i].rect.right = RoadNameUtil.bytesToInt(tPos);
            System.arraycopy(tileDownloadArr, off, tPos, 0, 4);
            off = off + 4;
            ret[i].rect.bottom = RoadNameUtil.bytesToInt(tPos);
            byte[] mTileKey = new byte[32 + 1];
            System.arraycopy(tileDownloadArr, off, mTileKey, 0, 33);
            off = off + 33 + 3; // address in aligned.
            ret[i].tileKey = RoadNameUtil.bytesToUtf8String(mTileKey);
        }
        return ret;
    }

    /**
     * Returns null once the loader is collected, which fetchTraffic treats as nothing to apply.
     */
    private byte[] downloadTileData(String queryStr) throws Exception {
        LoadCallback propIterator = this.downloaderRef.get();
        if (propIterator == null) {
            return null;
        }

        return propIterator.loadBytes(queryStr);
    }

    /**
     * Scales longitude linearly and latitude by the Mercator formula onto a range of 268435456,
     * rounding by adding 0.5; (0, 0) maps to (134217728, 134217728).
     */
    private TilePoint toTilePoint(double lon, double lat) {
        double pixX = Math.sin(lat * 3.1415926 / 180.0D);
        double pixY = 180.0D - Math.log((1.0D + pixX) / (1.0D - pixX)) * 180.0D / 6.2831852D;
        pixY = pixY / 360.0D * 2.68435456E8D;
        TilePoint tilePt = new TilePoint();
        tilePt.x = (int) ((lon + 180.0D) / 360.0D * 2.68435456E8D + 0.5D);
        tilePt.y = (int) (pixY + 0.5D);
        return tilePt;
    }

    public void resumeUpdates() {
        this.paused = false;
    }

    /**
     * The interrupt cuts a pending wait short; run then counts the latch down and exits.
     */
    public void cancelUpdates() {
        this.cancelled = true;
        this.interrupt();
    }

    public void pause() {
        this.paused = true;
    }

    @Override
    public void run() {
        // Does nothing, since no Runnable was passed to the constructor.
        super.run();
        Thread.currentThread().setName("HAWAII SDK BaseMap TrafficUpdateService" + Thread.currentThread().getName());
        while (!this.cancelled) {
            if (!this.paused) {
                if (this.mapRef.get() == null) {
                    break;
                }

                logIf(!this.firstRun, "refresh traffic begin");
                this.refreshTraffic();
                logIf(!this.firstRun, "refresh traffic end and wait time =" + this.refreshIntervalMs);
                MapRenderEngine renderEngine = this.mapRef.get();
                if (renderEngine != null) {
                    renderEngine.requestRender();
                }
            }

            if (this.cancelled) {
                break;
            }

            try {
                // Waits on this object's monitor, ending on timeout, notify or interrupt.
                synchronized (this) {
                    if (this.firstRun) {
                        this.wait(500L);
                        this.firstRun = false;
                    } else {
                        this.wait(this.refreshIntervalMs);
                    }
                }
            } catch (InterruptedException ex) {
                // Interrupts come, for example, from cancelUpdates or from another updater's
                // start.
                this.doneLatch.countDown();
                ex.printStackTrace();
                break;
            }
        }

        // Covers exits through the cancel flag or a collected engine.
        if (this.doneLatch.getCount() > 0L) {
            this.doneLatch.countDown();
        }
    }

    @Override
    public synchronized void start() {
        // When isTrafficInterrupt returns true, interrupts every other TrafficUpdater in the
        // caller's thread group, leaving the one just started. The array is double activeCount
        // because that count is only an estimate; unfilled slots stay null and fail the instanceof
        // check.
        super.start();
        boolean isTrafficInterrupt = MapApolloHawaii.isTrafficInterrupt();
        if (isTrafficInterrupt) {
            Thread currThread = Thread.currentThread();
            ThreadGroup tg = currThread.getThreadGroup();
            int cnt = tg.activeCount();
            Thread[] tarr = new Thread[cnt * 2];
            tg.enumerate(tarr);
            for (int i = 0; i < cnt * 2; ++i) {
                Thread thread = tarr[i];
                if (thread instanceof TrafficUpdater && thread != this) {
                    thread.interrupt();
                    AnalyticsClient.setChannel("hawaii_traffic_thread_interrupt");
                }
            }
        }
    }

    /**
     * One record from decodeTiles; tileKey may be empty, which buildQueryString handles.
     */
    public static class TileInfo {
        public int tileX;
        public int tileY;
        public Rect rect;
        public int level;
        public String tileKey;

        public TileInfo() {

        }
    }

    class TilePoint {
        public int x;
        public int y;

        private TilePoint() {

        }
    }

}
