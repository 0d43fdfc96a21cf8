/*
 * Configures a map view with its data sources. tileSources bundles three providers that loadStyle
 * receives: storagePaths for language-dependent local directories, tileDownloader for tile bytes
 * fetched over the network, and bitmapLoader for icon bitmaps. init2 prepares the directories and
 * config files and schedules a config update check on the main-thread handler. It then hands
 * tileSources and a ProxyTileLoader to loadStyle. Each download outcome is reported as a success
 * or a failure, and successful URLs are recorded in tileCache. onDestroy clears the handler, so a
 * pending check does not run after the view is gone.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.net.NetUtil;
import com.didi.map.MapApolloHawaii;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.constant.HostConstant;
import com.didi.map.core.point.GeoPoint;
import com.didi.util.NavLog;

import java.io.File;
import java.io.InputStream;

public class MapTileOverlay extends MapViewBase {
    /**
     * Advanced by buildGoogleTileUrl on each call, so consecutive requests cycle through hosts 1,
     * 2, 3 and 0.
     */
    private int serverIndex = 0;
    private boolean googleEnabled = false;
    /**
     * Replaced in the constructor by the context's simple class name, which MapUtil.getUrlMarkInfo
     * appends to non-jpg tile URLs.
     */
    private String clientName = "UNKNOWN";
    /**
     * Holds the URLs of downloaded tiles; loadBytes consults it before requesting a tile.
     */
    private BoundedStringSet tileCache = new BoundedStringSet();
    /**
     * Bound to the main looper, so the delayed config check in init2 runs on the main thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());


    public MapTileOverlay(Context context) {
        super(context);
        this.clientName = context.getClass().getSimpleName();
    }

    /**
     * Each getter reads the field at call time, so the providers declared below are returned even
     * though this initializer runs first.
     */
    public MapOptions tileSources = new MapOptions() {
        @Override
        public MapUrlProvider getMapUrlProvider() {
            return MapTileOverlay.this.storagePaths;
        }

        @Override
        public LoadCallback getLoadCallback() {
            return MapTileOverlay.this.tileDownloader;
        }

        @Override
        public GeoNameProvider getGeoNameProvider() {
            return MapTileOverlay.this.bitmapLoader;
        }
    };

    MapUrlProvider storagePaths = new MapUrlProvider(){
        // Fetched once, while the overlay is constructed.
        private NavConfig navConfig = NavConfig.getInstance(getContext());

        @Override
        public String getTileUrl() {
            // mLanguage 1 and 2 each map to a sibling of the version directory: "/data/v/" becomes
            // "/data/v_eng/" or "/data/v_gat/", created if missing. Any other value uses the
            // version directory itself.
            if(mLanguage == 1){
                String versionDir = navConfig.getVersionDir();
                if(versionDir.endsWith("/")){
                    versionDir = versionDir.substring(0, versionDir.length() - 1);
                }
                versionDir += "_eng/";
                File dir = new File(versionDir);
                if(!dir.exists()){
                    dir.mkdir();
                }
                return versionDir;
            }else if(mLanguage == 2){
                String versionDir = navConfig.getVersionDir();
                if(versionDir.endsWith("/")){
                    versionDir = versionDir.substring(0, versionDir.length() - 1);
                }
                versionDir += "_gat/";
                File dir = new File(versionDir);
                if(!dir.exists()){
                    dir.mkdir();
                }
                return versionDir;
            }
            return navConfig.getVersionDir();
        }

        @Override
        public String getStyleUrl() {
            return navConfig.getBaseDir();
        }

        @Override
        public String getSatelliteUrl() {
            return null;
        }

        // Returns the stat directory path.
        @Override
        public String getApiKey() {
            return navConfig.getStatDir();
        }
    };

    LoadCallback tileDownloader = new LoadCallback(){
        @Override
        public byte[] loadBytes(String url){
            NavLog.log("maplog","1: " + url);

            NetUtil.NetResponse response;
            // Requests ending in .opb ignore the given path and fetch the map host root instead.
            if (url.endsWith(".opb")) {
                url = HostConstant.getMapHOST() + "/";
                try {
                    response = NetUtil.doGet(url);
                } catch (Exception e) {
                    e.printStackTrace();
                    StatReporter.failure("底图瓦片请求");
                    ErrorReporter.report("NAV_NET_FAILED", "GLMapViewer MapDownloadExecutor", "exception:" + e.getMessage(), url, 1);
                    NavLog.d("maplog","3:" + e.getMessage());
                    return null;
                }
            }else{
                // Relative paths are prefixed with the download base URL.
                if(!url.startsWith("http")) {
                    url = HostConstant.getDownMapUrl() + url;
                }
                // When tileCache reports the URL as recent, no request is made and null is
                // returned.
                if(!tileCache.isNotRecent(url)) {
                    return null;
                }
                NavLog.d("maplog","2:" + url);
                // Non-jpg tiles get client marking appended. Jpg tiles are rewritten to the
                // alternative server only when it is enabled and the URL has the expected shape;
                // otherwise they keep their URL.
                if (!url.endsWith(".jpg")) {
                    url += MapUtil.getUrlMarkInfo(clientName);
                } else if (googleEnabled) {
                    String googleUrl = convertToGoogleUrl(url);
                    if (googleUrl != null) {
                        url = googleUrl;
                    }
                }
                NavLog.d("maplog","reqUrl:" + url);
                try {
                    // The version string is appended after '&' on every request in this branch.
                    response = NetUtil.doGet(url + '&' +  HostConstant.getVersion());
                } catch (Exception e) {
                    StatReporter.failure("底图瓦片请求");
                    ErrorReporter.report("NAV_NET_FAILED", "GLMapViewer MapDownloadExecutor", "exception:" + e.getMessage(), url, 1);
                    NavLog.d("maplog","3:" + e.getMessage());
                    return null;
                }
            }

            // Null and empty responses both count as failures, each logged with its own code. Only
            // non-empty bodies are recorded in tileCache and returned.
            if (response != null) {
                if (response.bytResponse == null || response.bytResponse.length == 0) {
                    StatReporter.failure("底图瓦片请求");
                    ErrorReporter.report("NAV_NET_FAILED", "GLMapViewer MapDownloadExecutor", "reponse data is Null", url, 1);
                    NavLog.d("maplog","5:");
                    return null;
                }
                StatReporter.success("底图瓦片请求");
                tileCache.recordKey(url);
                ErrorReporter.report("NAV_NET_SUCCESS", "GLMapViewer MapDownloadExecutor", "download map tile success", url, 1);
                HWLog.d(1, "GLMapViewer MapDownloadExecutor", url);
                return response.bytResponse;
            }
            StatReporter.failure("底图瓦片请求");
            ErrorReporter.report("NAV_NET_FAILED", "GLMapViewer MapDownloadExecutor", "reponse data is Null", url, 1);
            NavLog.d("maplog","4:");
            return null;
        }
    };

    GeoNameProvider bitmapLoader = new IconResources() {
        @Override
        public Bitmap loadBitmap(String filename) {

            // A negative id means no resource id, so the name is derived from the file name and
            // the bitmap is loaded from storage. Otherwise the id itself is the name and the
            // bitmap is decoded from resources.
            int id = getIconResId(filename);
            String name;
            if (id < 0) {
                name = normalizeIconName(filename);
            } else {
                name = Integer.toString(id);
            }
            // Lookup runs through MapLineManager, then the MapUtil cache, then loading. A recycled
            // cached bitmap is evicted and treated as missing, and bitmaps loaded here are not put
            // into either cache.
            Bitmap bitmap = MapLineManager.getBitmap(filename);
            if (bitmap == null) {
                bitmap = MapUtil.bimMapCach.get(filename);
                if (bitmap != null && bitmap.isRecycled()) {
                    MapUtil.bimMapCach.remove(filename);
                    bitmap = null;
                }
            }
            if (bitmap == null) {
                try {
                    if (id < 0) {
                        bitmap = loadBitmapFromStorage(getContext(), name, filename);
                    } else {
                        bitmap = MapUtil.decodeBitmapFromRes(getContext(), id);
                    }
                } catch (OutOfMemoryError e) {
                    // the bitmap stays null
                }
            }
            return bitmap;
        }

        @Override
        public String getGeoName(GeoPoint point) {
            // No geo names are provided.
            return null;
        }
    };

    private String convertToGoogleUrl(String url) {
        if(url == null) return null;
        url = url.trim();
        if (url.length() == 0) return null;
        url = url.replace("http://", "");
        String[] array = url.split("/");
        if(array == null || array.length != 6) return null;
        String level = array[2];
        array = array[5].replace(".jpg", "").split("_");
        if(array == null || array.length == 0) return null;
        return buildGoogleTileUrl(level, array[0], array[1]);
    }

    private Bitmap loadBitmapFromStorage(Context context, String name, String filename) {
        // An empty name returns null before any source is tried.
        if(TextUtils.isEmpty(name)) return null;
        Bitmap bitmap;
        // Sources are tried in order: first a file under the base directory named by the full
        // filename, then an asset, then a raw resource, both named by name. The first stream found
        // is decoded and then closed.
        InputStream is = QuietFileUtils.openFile(NavConfig.getInstance(context).getBaseDir() + filename);
        if(is == null){
            is = AssetFileUtils.openAsset(context, name);
        }
        if(is == null){
            is = RawFileUtil.openRawFile(context, name);
        }
        if(is == null) return null;
        // decodeStream returns null for data it cannot decode.
        bitmap = BitmapFactory.decodeStream(is);
        QuietFileUtils.closeQuietly(is);
        return bitmap;
    }

    private String buildGoogleTileUrl(String level, String param1, String param2){
        int level_int = Integer.parseInt(level);
        int param1_int = Integer.parseInt(param1);
        int param2_int = Integer.parseInt(param2);

        String url = "http://";
        // Incremented before use, so the first call picks 1 and the sequence runs 1, 2, 3, 0, 1.
        serverIndex++;
        if(serverIndex > 3){
            serverIndex = 0;
        }

        url += "mt" + ( serverIndex <= 3 ? serverIndex : 3 );
        url += ".google.com/vt/lyrs=m@159000000&hl=zh-CN&gl=cn";

        // The row is flipped within the 2^level rows: at level 12, y 1400 becomes 4096 - 1 - 1400
        // = 2695.
        url += "&x="+param1_int+"&y="+((int)Math.pow(2,level_int)-1-param2_int);
        url += "&z="+level_int;
        url += "&s=Gali";
        return url;
    }

    public void init2() {
        final Context appContext = getContext().getApplicationContext();
        final NavConfig navConfig = NavConfig.getInstance(appContext);
        // The directories are ensured before the config files are copied and before loadStyle,
        // since the storage providers return these paths.
        QuietFileUtils.ensureDirectory(navConfig.getVersionDir());
        QuietFileUtils.ensureDirectory(navConfig.getStatDir());
        QuietFileUtils.ensureDirectory(navConfig.getBaseDir());

        // 是否使用资源包
        MapJniWrapper.useResPack = MapApolloHawaii.isMapResPack();
        MapConfigManager.getInstance().copyConfigFiles(appContext);

        try{
            // The config update check runs 10 seconds later on the main thread; onDestroy cancels
            // it if it has not yet run.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MapConfigManager.getInstance().checkConfigUpdate(appContext, navConfig);
                }
            }, 10000l);
        }catch(Exception e){
            NavLog.logCrash(e);
        }

        // ProxyTileLoader is passed alongside tileSources, whose own load callback is
        // tileDownloader.
        loadStyle(tileSources, new ProxyTileLoader());

        HWLog.d(1, "DMap", "version=4720");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Delegates to the TileSourceProvider singleton and turns any exception into a null result.
     */
    static class ProxyTileLoader implements  LoadCallback{
        private ProxyTileLoader() {
        }

        @Override
        public byte[] loadBytes(String url) {
            try {
                return TileSourceProvider.getInstance().loadBytes(url);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    };

    /**
     * Takes effect on the next jpg tile request in loadBytes.
     */
    public void setGoogleEnable( boolean flag )
    {
        googleEnabled = flag;
    }
}
