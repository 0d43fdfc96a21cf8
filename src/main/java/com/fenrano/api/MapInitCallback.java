/*
 * Supplies bitmaps and file writes for the native map core: icons are decoded from files, loaded
 * through a provider, or built as one-row color strips, and downloaded bytes are stored atomically
 * under directories taken from MapUrlProvider. Two one-permit semaphores act as locks: fileLock
 * guards style-directory swaps and can also be held by outside callers through acquireFileLock and
 * releaseFileLock, while cacheLock guards satellite-directory swaps and is shared with provider
 * loads so those loads and swaps don't overlap. The density factors are static and are set from
 * the first Context that moves them off 1.0.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.didi.map.common.utils.SystemUtil;
import com.didi.map.core.gl.MapJNICallback;
import com.didi.util.NavLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.concurrent.Semaphore;

public class MapInitCallback {
    private Context mContext;
    private MapContext mDataStore;
    private MapUrlProvider mPathProvider;
    private GeoNameProvider mTextureProvider;
    private HashMap<String, Bitmap> bitmapMap;
    /**
     * One permit makes it a non-reentrant mutex that any thread may release; saveFile holds it
     * only around the renames.
     */
    private Semaphore fileLock = new Semaphore(1);
    private Semaphore cacheLock = new Semaphore(1);

    public static String streetConfigFileName = "streetcfg.dat";
    public static String indoorConfigFileName = "indoor_config.dat";

    public static String CUSTOM_COLOR_LINE_HEAD = "CUSTOM_COLOR_LINE_HEAD";

    /**
     * Ratio of 320 dpi to the device dpi; 1.0 means either not yet computed or a 320 dpi screen,
     * and adaptFromXhResource skips scaling at 1.0.
     */
    private static float fDensityXH = 1.0f;
    private static float density480Scale = 1.0f;

    public MapInitCallback(Context context, MapContext mapContext, MapUrlProvider pathProvider, GeoNameProvider textureProvider)
    {
        this.mContext = context;
        this.mDataStore = mapContext;
        this.mPathProvider = pathProvider;
        this.mTextureProvider = textureProvider;
        this.initDensity(this.mContext);
        this.bitmapMap = new HashMap();
    }

    /**
     * Each factor is computed only while it still equals 1.0. Example: at 480 dpi fDensityXH
     * becomes 320/480 ≈ 0.667 and density480Scale becomes 1.0, so a later call recomputes only
     * density480Scale, to the same value.
     */
    public static void initDensity(Context context) {
        if (fDensityXH == 1.0f) {
            fDensityXH = 320.0f / context.getResources().getDisplayMetrics().densityDpi;
        }

        if (density480Scale == 1.0f) {
            density480Scale = 480.0f / context.getResources().getDisplayMetrics().densityDpi;
        }
    }

    /**
     * Returns null when the file is absent or decoding runs out of memory. With scaleFromXh the
     * image is treated as 320 dpi and BitmapFactory scales it to the screen's dpi; otherwise
     * pixels load unscaled.
     */
    private Bitmap decodeBitmap(String path, Bitmap.Config config, boolean scaleFromXh) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = config;
            if (scaleFromXh) {
                options.inDensity = 320;
                options.inTargetDensity = mContext.getResources().getDisplayMetrics().densityDpi;
            }

            try {
               return BitmapFactory.decodeFile(path, options);
            } catch (OutOfMemoryError e) {
                ;
            }

            return null;
        }
    }

    // Writes to a temporary file, verifies its MD5, then swaps it in while keeping a backup.
    private boolean saveFile(File parentDir, final String name, byte[] bytes, Semaphore lock) {
        // A null directory, an empty name, or null or empty bytes return false without touching
        // the disk.
        if (parentDir != null && !NaviStringUtil.isEmpty(name)) {
            if (bytes != null && bytes.length != 0) {
                // Arrays don't override hashCode, so the suffix is the array's identity hash and
                // two saves of one name with different arrays use different temp files.
                String tempName = name + "_" + bytes.hashCode();
                FileOutputStream out = null;
                boolean locked = false;

                boolean save;
                try {
                    if (!parentDir.exists()) {
                        parentDir.mkdirs();
                    }

                    File temp = new File(parentDir, tempName);
                    if (temp.exists()) {
                        temp.delete();
                    }

                    temp.createNewFile();
                    out = new FileOutputStream(temp);
                    out.write(bytes);
                    out.flush();
                    String tempMd5 = Md5Util.getMd5(bytes);

                    try {
                        String fileMd5 = Md5Util.getMd5(temp);
                        // A mismatch returns false before any rename, so the existing target is
                        // left untouched.
                        if (!tempMd5.equals(fileMd5)) {
                            save = false;
                            return save;
                        }
                    } catch (Exception e) {
                        // If the file's MD5 can't be computed, the write is accepted and the swap
                        // goes ahead.
                        e.printStackTrace();
                    }
                    File target = new File(parentDir, name);
                    File backup = new File(parentDir, name + ".bak");
                    // A .bak left over from an earlier save must be removable first; if it can't
                    // be deleted, it is scheduled for deletion at exit and the method returns
                    // false without touching the target.
                    if (!backup.exists() || backup.delete()) {
                        // Writing and hashing run unlocked; locked tells the catch block whether a
                        // permit has to be given back.
                        lock.acquire();
                        locked = true;
                        // The current target is moved to .bak first; if that rename fails, the
                        // temp file is removed and the target stays as it was.
                        if (!target.exists() || target.renameTo(backup)) {
                            if (!temp.renameTo(target)) {
                                // Restores the old file when the new one can't be moved into
                                // place.
                                backup.renameTo(target);
                                if (!temp.delete()) {
                                    temp.deleteOnExit();
                                }
                                lock.release();
                                return false;
                            }
                            // After a successful swap the backup is no longer needed.
                            if (!backup.delete()) {
                                backup.deleteOnExit();
                            }

                            lock.release();
                            return true;
                        }
                        if (!temp.delete()) {
                            temp.deleteOnExit();
                        }

                        lock.release();
                        return false;
                    }
                    backup.deleteOnExit();
                    return false;
                } catch (Exception e) {
                    if (locked) {
                        lock.release();
                    }
                    return false;
                } finally {
                    // Runs on every path, including the early returns.
                    QuietFileUtils.closeQuietly(out);
                }
            }
        }

        return false;
    }

    /**
     * Divides each side by fDensityXH: at 480 dpi a 100×40 bitmap becomes 150×60. Null, or a
     * factor of 1.0, returns the argument unchanged.
     */
    public static Bitmap adaptFromXhResource(Bitmap bitmap) {
        if (bitmap != null && fDensityXH != 1.0f) {
            float width = (float)bitmap.getWidth();
            float height = (float)bitmap.getHeight();
            bitmap = Bitmap.createScaledBitmap(bitmap, (int)(width / fDensityXH), (int)(height / fDensityXH), true);
            return bitmap;
        } else {
            return bitmap;
        }
    }

    /**
     * If interrupted, it returns normally without the permit, with the thread's interrupt flag set
     * again.
     */
    public void acquireFileLock() {
        try {
            this.fileLock.acquire();
        } catch (InterruptedException interruptedException) {
            Thread.currentThread().interrupt();
        }
    }

    public void releaseFileLock() {
        this.fileLock.release();
    }

    public MapJNICallback.IconImageInfo loadIconFromFile(String path) {
        MapJNICallback.IconImageInfo iconInfo = new MapJNICallback.IconImageInfo();
        // Scale is the screen density and the anchor is the icon centre; the bitmap is null when
        // the file is missing or can't be decoded, and RGB_565 has no alpha channel.
        iconInfo.scale = SystemUtil.getDensity(mContext);
        iconInfo.anchorPointX1 = 0.5F;
        iconInfo.anchorPointY1 = 0.5F;
        iconInfo.bitmap = this.decodeBitmap(path, Bitmap.Config.RGB_565, false);
        return iconInfo;
    }

    public MapJNICallback.IconImageInfo loadIconFromProvider(String file) {
        if (mTextureProvider == null) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            // Sharing cacheLock means this waits while saveIconToCache is renaming files, and the
            // reverse.
            cacheLock.acquire();
            try {
                bitmap = this.mTextureProvider.loadBitmap(file);
            } finally {
                cacheLock.release();
            }
        } catch(InterruptedException exception) {
            // When interrupted, the bitmap stays null, but an info object is still returned.
            Thread.currentThread().interrupt();
            exception.printStackTrace();
        }
        MapJNICallback.IconImageInfo iconInfo = new MapJNICallback.IconImageInfo();
        iconInfo.scale = SystemUtil.getDensity(mContext);
        iconInfo.anchorPointX1 = 0.5F;
        iconInfo.anchorPointY1 = 0.5F;
        // Only these two compass images are rescaled from 320 dpi to the screen.
        iconInfo.bitmap = (file.equals("navi_location_compass_nav.png")  || file.equals("navi_location_compass.png")) ? adaptFromXhResource(bitmap) : bitmap;
        return iconInfo;
    }

    public MapJNICallback.IconImageInfo createColorIcon(String tag) {
        int width  = 33;
        int height = 1;
        // tag must start with CUSTOM_COLOR_LINE_HEAD, and substring throws if it is shorter; the
        // rest is read as a signed decimal int, so the head followed by "-16777216" gives the int
        // -16777216.
        String colors = tag.substring(CUSTOM_COLOR_LINE_HEAD.length());
        if (colors.length() <= 0) {
            colors = "-65536";
            NavLog.log("customBitmap", "curreColor: " + colors);
        }
        // A remainder that isn't a decimal int makes parseInt throw NumberFormatException.
        int color = Integer.parseInt(colors);
        int pixels = width * height;
        int[] texture = new int[pixels];
        for (int index = 0; index < pixels; ++index) {
            texture[index] = color;
        }
        // Offset 0 and stride 33 read the 33 entries as a single 33×1 row.
        Bitmap bitmap = Bitmap.createBitmap(texture, 0, 33, 33, 1, Bitmap.Config.ARGB_8888);
        MapJNICallback.IconImageInfo iconInfo = new MapJNICallback.IconImageInfo();
        iconInfo.scale = SystemUtil.getDensity(mContext);
        iconInfo.anchorPointX1 = 0.5F;
        iconInfo.anchorPointY1 = 0.5F;
        iconInfo.bitmap = bitmap;
        return iconInfo;
    }

    public boolean saveIconToFile(String name, byte[] bytes) {
        if (this.mPathProvider == null) {
            return false;
        }
        // The style URL is used here as a directory path.
        String icon = this.mPathProvider.getStyleUrl();
        File parent = new File(icon);
        boolean saved = this.saveFile(parent, name, bytes, this.fileLock);
        if (saved) {
            // The native side learns the saved name only after the swap succeeds.
            this.mDataStore.getJniWrapper().setStyleUrl(name);
        }

        return saved;
    }

    public boolean saveIconToCache(String name, byte[] bytes) {
        if (this.mPathProvider == null) {
            return false;
        }
        String icon = this.mPathProvider.getSatelliteUrl();
        File parent = new File(icon);
        // Uses the satellite directory and cacheLock, and tells the native side nothing.
        return this.saveFile(parent, name, bytes, this.cacheLock);
    }
}
