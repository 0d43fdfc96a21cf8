/*
 * Resolves a turn's background and arrow image keys into bitmaps through one IconCache. The cache
 * is built on first need and re-pointed at the current NaviContext on every access. loadTurnIcons
 * wraps both keys in IconRequests placed at the turn's target point, has preload queue them, then
 * reads each one back from the cache. clear releases the cache, so the next access rebuilds it
 * against whatever context is current.
 */
package com.fenrano.api;

import android.graphics.Bitmap;

/**
 * Looks up the arrow and background junction images for a turn through a cache created on first
 * use. Nothing loads until setSource receives an initialized context.
 */
public class JunctionImageLoader {

    private NaviContext navContext;
    private IconCache cache;
    /**
     * Only setSource writes this flag. A context that becomes initialized later is not noticed
     * until setSource runs again.
     */
    private boolean enabled;

    public JunctionImageLoader(NaviContext context) {
        this.navContext = context;
    }

    /**
     * Points the cache at the current context on every call, so contexts switched later are used
     * for fetching.
     */
    private IconCache ensureCache(GuidanceRoute route) {
        if (this.cache == null) {
            this.cache = new NetworkIconCache(this.navContext);
        }
        this.cache.setSource(this.navContext);
        return this.cache;
    }

    public void setSource(NaviContext context) {
        this.navContext = context;
        this.enabled = context.isInitialized();
    }

    /**
     * Releases only while enabled. The next load creates a new cache.
     */
    public void clear() {
        if (this.enabled && this.cache != null) {
            this.cache.release();
            this.cache = null;
        }
    }

    public void preload(GuidanceRoute route, IconRequest[] bmpUrls) {
        if (route != null && this.enabled) {
            if (bmpUrls == null) {
                return;
            }
            this.ensureCache(route).preload(bmpUrls);
        }
    }

    /**
     * out needs at least two slots: out[0] is the background and out[1] is the arrow. A miss
     * starts an asynchronous download, so a later call may succeed. The route only gates
     * preloading.
     */
    public boolean loadTurnIcons(GuidanceRoute route, EnlargeMapTarget turn, Bitmap[] out) {
        if (turn == null || !this.enabled) {
            return false;
        }

        IconRequest gotoInfo = new IconRequest();
        gotoInfo.point = turn.targetPoint;
        gotoInfo.key = turn.arrowPicUrl;

        IconRequest turnInfo = new IconRequest();
        turnInfo.point = turn.targetPoint;
        turnInfo.key = turn.bkPicUrl;

        preload(route, new IconRequest[]{turnInfo, gotoInfo});
        out[1] = ensureCache(route).getBitmap(gotoInfo);
        out[0] = ensureCache(route).getBitmap(turnInfo);
        // Example: the background is cached but the arrow is still downloading. Then out[0] is set
        // and out[1] is null, so the result is false unless the background key names a dynamic
        // enlarged picture.
        boolean allowLargeMap = out[0] != null && out[1] != null;
        // a dynamic enlarged picture only needs its background image
        if (turnInfo.key.contains("DynamicEnLargePic")) {
            allowLargeMap = out[0] != null;
        }
        return allowLargeMap;
    }

}
