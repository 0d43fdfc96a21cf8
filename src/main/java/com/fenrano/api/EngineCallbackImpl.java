/*
 * Answers the map engine's label requests. It draws label text into a reused alpha-only bitmap and
 * measures text with one shared Paint. It saves label data to files on a pool thread and loads
 * label images through the map's bitmap cache. Route labels go to listeners held by the owning
 * EngineHandle. Drawing and measuring reuse the same Paint, Canvas, PointF and Bitmap, so each
 * returned object is overwritten by the next call, and callers that keep a result longer must copy
 * it.
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.mapsdkv2.core.LoadedImage;
import com.didi.map.base.TextLableOnRoute;
import com.didi.map.common.utils.SystemUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

final class EngineCallbackImpl implements MapEngine.LabelRenderer {
    @NonNull
    private static final String TAG = "EngineCallbackImpl";
    /**
     * Reused across renderLabel calls and recreated only when the requested width or height
     * differs from bitmapWidth and bitmapHeight.
     */
    @Nullable
    private Bitmap textBitmap;
    @Nullable
    private Paint textPaint;
    /**
     * Size last applied to textPaint, kept so getPaint calls setTextSize only when the requested
     * size changes.
     */
    private float textSize;
    private int bitmapWidth;
    private int bitmapHeight;
    @NonNull
    private final PointF measureResult = new PointF();
    @NonNull
    private final EngineHandle owner;
    @NonNull
    private final MapBitmapCache bitmapProvider;

    EngineCallbackImpl(@NonNull EngineHandle owner) {
        this.owner = owner;
        this.bitmapProvider = owner.getMapContext().getBitmapCache();
    }

    @NonNull
    private Paint getPaint(int textSize) {
        // Creates the Paint on first use and records its default size, so the size check below
        // compares against the value the Paint really holds.
        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setTypeface(Typeface.DEFAULT);
            textPaint.setAntiAlias(true);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setLinearText(true);
            this.textSize = textPaint.getTextSize();
        }

        if (this.textSize != textSize) {
            textPaint.setTextSize(textSize);
            this.textSize = textSize;
        }

        return textPaint;
    }

    @Override
    public void setRouteLabel(String label) {
        final EngineHandle engineHandle = owner;
        // Passes the label to the owner's routeLabelListener together with the owner and its
        // routeLabelTag.
        engineHandle.routeLabelListener.onRouteLabel(engineHandle, engineHandle.routeLabelTag, label);
    }

    private final Canvas canvas = new Canvas();
    @NonNull
    @Override
    public Bitmap renderLabel(@NonNull String text, int textSize, int bitmapWidth, int bitmapHeight, int centerOffset, boolean bold) {
        boolean sizeChanged = this.bitmapHeight != bitmapHeight || this.bitmapWidth != bitmapWidth;
        // A new bitmap is made only on the first call or when the size changes; ALPHA_8 keeps just
        // the alpha channel, so the text is stored as coverage without color.
        if (textBitmap == null || sizeChanged) {
            textBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ALPHA_8);
            this.bitmapWidth = bitmapWidth;
            this.bitmapHeight = bitmapHeight;
        }
        Paint paint = getPaint(textSize);
        // Clearing is needed because the bitmap is reused and would otherwise still hold the
        // previous label's pixels.
        textBitmap.eraseColor(Color.TRANSPARENT);
        canvas.setBitmap(textBitmap);

        // Puts the text's vertical middle at the bitmap's middle: with height 40, ascent -30 and
        // descent 8, y = 20 - (8 - 30) / 2 = 31; x is the horizontal middle because the Paint
        // aligns text centered.
        float y = bitmapHeight / 2f - (paint.descent() + paint.ascent()) / 2f;
        // Set on every call because the Paint is shared and would otherwise keep the bold setting
        // of the previous label.
        paint.setFakeBoldText(bold);
        canvas.drawText(text, bitmapWidth / 2f, y, paint);
        return textBitmap;
    }

    @Override
    public void putLabelData(@NonNull final String path, @NonNull final byte[] data) {
        // Runs on HWThreadPool so the caller does not wait for disk I/O; writing to path.tmp and
        // then renaming means a file at path appears only through the rename, after the bytes were
        // written.
        HWThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // write tmp first
                File file = new File(path + ".tmp");
                FileOutputStream fos = null;
                try {
                    // An existing tmp file is reused, and FileOutputStream truncates it; otherwise
                    // the file is created, and if that fails an IOException is raised.
                    if (file.exists() || file.createNewFile()) {
                        fos = new FileOutputStream(file);
                    } else {
                        throw new IOException("Can't create " + file.getAbsolutePath());
                    }
                    fos.write(data);
                    File target = new File(path);
                    if (!file.renameTo(target)) {
                        throw new IOException("Can't rename to " + target.getAbsolutePath());
                    }
                } catch (FileNotFoundException e) {
                    // Failures are printed and dropped; nothing reports them back to the engine.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    QuietFileUtils.closeQuietly(fos);
                }
            }
        });
    }

    @NonNull
    @Override
    public LoadedImage loadLabelImage(int id, @NonNull String path) {
        // A cached bitmap is returned directly, anchored at its center (0.5, 0.5) and paired with
        // the display density of the map's context.
        final Bitmap bitmap = bitmapProvider.getCached(path);
        if (bitmap != null) {
            return new LoadedImage(bitmap, SystemUtil.getDensity(owner.getMapContext().getContext()), 0.5f, 0.5f);
        }

        // On a cache miss the bitmap is loaded from path; a failed load becomes a 16 by 16 red
        // placeholder, so a LoadedImage is returned for every path.
        Bitmap bmp = bitmapProvider.loadBitmap(path);
        if (bmp == null) {
            Logger.logMessage(TAG, "onLoadBitmap:Can't find texture " + path);
            bmp = Bitmap.createBitmap(16, 16, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bmp);
            canvas.drawColor(Color.RED);
        }
        return new LoadedImage(bmp, SystemUtil.getDensity(owner.getMapContext().getContext()), 0.5f, 0.5f);
    }

    @Override
    public void setRouteLabels(@Nullable List<TextLableOnRoute> labels) {
        // The labels, even when null, are passed on only if a listener is set.
        EngineHandle.LabelOverlayListener mLabelOverlayListener = owner.labelOverlayListener;
        if (mLabelOverlayListener != null) {
            mLabelOverlayListener.onLabelsChanged(labels);
        }
    }

    @NonNull
    @Override
    public PointF measureLabel(String text, int textSize, boolean bold) {
        // Uses the same Paint as renderLabel so the measured width matches the drawn text.
        Paint paint = getPaint(textSize);
        measureResult.x = paint.measureText(text) + 1; // +1 for correcting
        // Height comes from textSize alone, not from the font metrics that renderLabel uses for
        // placement.
        measureResult.y = textSize + 2; // +2 for correcting
        return measureResult;
    }
}
