/*
 * Copies files out of the app's assets into a directory on disk, and opens single assets as
 * streams or drawables. The copy methods look up a source name under the map/ asset folder, and
 * some look in map/customized/ first. They open a FileOutputStream on dir/destFileName, pass both
 * streams to QuietFileUtils.copyStream and close both in finally. The IfAbsent and replace
 * variants only decide whether the destination is skipped or deleted before they delegate.
 * Failures are printed and swallowed, so no copy method tells its caller whether anything was
 * written.
 */
package com.fenrano.api;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetFileUtils {

    private AssetFileUtils() {
    }

    /**
     * Skips the copy whenever dir/destFileName already exists, whatever its content, so a file
     * left by an earlier copy is not refreshed here.
     */
    public static void copyAssetIfAbsent(Context context, String dir, String destFileName, String sourceFileName) {
        File destFile = new File(dir, destFileName);
        if (!destFile.exists()) {
            copyAsset(context, dir, destFileName, sourceFileName);
        }
    }

    /**
     * Reads only map/sourceFileName and never looks in the customized folder, unlike
     * copyCustomOrDefaultAsset.
     */
    public static void copyAsset(Context context, String dir, String destFileName, String sourceFileName) {
        FileOutputStream out = null;
        InputStream in = null;
        try {
            in = openMapAsset(context, sourceFileName);
            File destFile = new File(dir, destFileName);
            // Opening the FileOutputStream creates the file or truncates an existing one; a
            // missing dir makes it throw FileNotFoundException, which the IOException handler
            // below catches.
            out = new FileOutputStream(destFile);
            QuietFileUtils.copyStream(in, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            QuietFileUtils.closeQuietly(out);
            QuietFileUtils.closeQuietly(in);
        }
    }

    /**
     * 如果不存在这样的文件，才创建并拷贝
     */
    public static void copyCustomAssetIfAbsent(Context context, String dir, String destFileName, String sourceFileName) {
        final File destFile = new File(dir, destFileName);
        final boolean exists = destFile.exists();
        if (!exists) {
            // Goes through the customized-then-default lookup, whereas copyAssetIfAbsent reads the
            // default asset only.
            copyCustomOrDefaultAsset(context, dir, destFileName, sourceFileName);
        }
    }

    /**
     * Always rewrites the destination: any old file is deleted first, then the customized or
     * default asset is copied in its place.
     */
    public static void replaceWithAsset(Context context, String dir, String destFileName, String sourceFileName) {
        final File destFile = new File(dir, destFileName);
        if (destFile.exists()) {
            destFile.delete();
        }
        copyCustomOrDefaultAsset(context, dir, destFileName, sourceFileName);
    }

    /**
     * 拷贝 asset/map/customized/xxx 文件
     * 如果不存在，再拷贝 asset/map/xxx 默认文件
     */
    public static void copyCustomOrDefaultAsset(Context context, String dir, String destFileName, String sourceFileName) {
        FileOutputStream out = null;
        InputStream in = null;
        try {
            in = openCustomizedAsset(context, sourceFileName);
            // A null here means map/customized/sourceFileName could not be opened, so the default
            // under map/ is tried instead.
            if (in == null) {
                in = openMapAsset(context, sourceFileName);
            }
            File destFile = new File(dir, destFileName);
            out = new FileOutputStream(destFile);
            QuietFileUtils.copyStream(in, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            QuietFileUtils.closeQuietly(out);
            QuietFileUtils.closeQuietly(in);
        }
    }

    /**
     * Returns null when the context has no AssetManager or when the open fails; a returned stream
     * belongs to the caller, who must close it.
     */
    public static final InputStream openMapAsset(Context context, String fileName) {
        final AssetManager am = context.getAssets();
        if (am == null) {
            return null;
        }
        InputStream in = null;
        try {
            in = am.open("map/" + fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return in;
    }

    public static final InputStream openCustomizedAsset(Context context, String fileName) {
        final AssetManager am = context.getAssets();
        if (am == null) {
            return null;
        }
        InputStream in = null;
        try {
            in = am.open("map/customized/" + fileName);
        } catch (Exception e) {
            // A missing customized asset is the expected case and returns null without printing;
            // any other failure is printed and also ends in null.
            if (e instanceof FileNotFoundException) {
                return null;
            } else {
                e.printStackTrace();
            }
        }
        return in;
    }

    /**
     * Same pattern as openMapAsset, but fileName is a path from the asset root with no map/
     * prefix.
     */
    public static final InputStream openAsset(Context context, String fileName) {
        final AssetManager am = context.getAssets();
        if (am == null) {
            return null;
        }
        InputStream in = null;
        try {
            in = am.open(fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return in;
    }

    /**
     * Reads through context.getResources().getAssets() with no null check; any exception is
     * printed and yields a null drawable.
     */
    public static Drawable loadDrawableAsset(Context context, String fileName) {
        Drawable drawable = null;
        try {
            InputStream in = context.getResources().getAssets().open(fileName);
            drawable = Drawable.createFromStream(in, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    public static boolean renameFile(String dir, String oldName, String newName) {
        File newFile = new File(dir, newName);
        File oldFile = new File(dir, oldName);
        // Whatever sits at newName is deleted first so the rename does not collide with it; the
        // result is renameTo's own, false for example when oldName does not exist.
        if (newFile.exists()) {
            newFile.delete();
        }
        return oldFile.renameTo(newFile);
    }

    public static void writeBytesToFile(String dir, String fileName, byte[] bytes) {
        InputStream in = null;
        FileOutputStream out = null;
        // A null bytes array makes the ByteArrayInputStream constructor throw
        // NullPointerException, which the IOException handler does not catch.
        try {
            in = new ByteArrayInputStream(bytes);
            File destFile = new File(dir, fileName);
            if (destFile.exists()) {
                destFile.delete();
            }
            out = new FileOutputStream(destFile);
            QuietFileUtils.copyStream(in, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            QuietFileUtils.closeQuietly(out);
            QuietFileUtils.closeQuietly(in);
        }
    }
}
