/*
 * Answers the native map engine through one callback(type, ...) entry point, which switches on an
 * integer type and sends each request to one of several jobs: text rendering and measuring, icon
 * lookup, saving a file in the background, progress, crash info, release, heat-tile decoding or
 * route labels. Text work shares one 800x400 alpha-only bitmap, a Paint built on first use and one
 * PointF. Each type 1 or type 2 result is therefore overwritten by the next call of the same kind.
 * The heat-tile handler comes through setHeatTileLoadCallback, and the other handlers come through
 * the constructor.
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;

import com.didi.hawaii.task.MapTask;
import com.didi.map.base.TextLableOnRoute;
import com.didi.map.core.gl.MapJNICallback;
import com.didi.util.NavLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedList;

public class MapJniCallbacks implements MapJNICallback {
	
    /**
     * Scratch canvas reused by every text draw; drawTextBitmap recreates it if onDestroy has
     * cleared it.
     */
    private Bitmap textBitmap = null;
    /**
     * Built on first use by applyTextSize and kept afterwards; its size is reset on each draw or
     * measure.
     */
    private Paint textPaint;

    /**
     * Single result object handed back by measureText, so callers must read its values before the
     * next measure.
     */
    private PointF textMetrics = null;
    /**
     * Refilled from each draw request's payload; only its enabled flag is read here, to switch
     * fake bold on or off.
     */
    public ImageHeader labelStyle = null;

    private MapInitCallback iconManager;
    private TextureCallback downloadCallback;
    private ProgressCallback stateCallback;
    private ReleaseCallback refreshCallback;
    private HeatTileLoadCallback heatTileCallback;
    public RouteLabelCallback routeCallback;


    public MapJniCallbacks(MapInitCallback iconManager, TextureCallback downloadCallback,
            ProgressCallback stateCallback, ReleaseCallback refreshCOT,RouteLabelCallback routeCallback) {
        this.iconManager = iconManager;
        this.downloadCallback = downloadCallback;
        this.stateCallback = stateCallback;
        this.refreshCallback = refreshCOT;
        textBitmap = Bitmap.createBitmap(800, 400, Bitmap.Config.ALPHA_8);
        textMetrics = new PointF();
        labelStyle = new ImageHeader();
        this.routeCallback = routeCallback;
    }

    /**
     * Returns the shared bitmap itself, so its pixels change on the next call. The baseline y is
     * 200 minus half of (descent + ascent); with ascent -30 and descent 8 that is 200 - (-11) =
     * 211, which puts the middle of the glyphs on row 200. x is 400 because the paint is centre
     * aligned.
     */
    private Bitmap drawTextBitmap(int textSize, String text, byte[] payload) {
        if (textBitmap == null) {
            textBitmap = Bitmap.createBitmap(800, 400, Bitmap.Config.ALPHA_8);
        }

        if (textBitmap == null) {
            return null;
        }

        labelStyle.readHeader(payload);

        applyTextSize(textSize);
        textBitmap.eraseColor(0);
        Canvas textCanvas = new Canvas(textBitmap);
        float halfLineHeight = (textPaint.descent()+textPaint.ascent())/2;
        float tx = 400;
        float ty = 200 - halfLineHeight;

        textPaint.setFakeBoldText(labelStyle.enabled);
        textCanvas.drawText(text, tx, ty, textPaint);
        return textBitmap;
    }

    /**
     * Nothing is returned to the engine for this request; the URL is only logged and forwarded
     * when a texture handler is set.
     */
    private void notifyDownloadUrl(String url) {
        NavLog.d("navsdk", "MapJNICallback download url:" + url);
        
        if (downloadCallback != null) {
            downloadCallback.onTextureReady(url);
        }
    }

    /**
     * Centre alignment set here is what lets drawTextBitmap pass the bitmap's horizontal midpoint
     * as x.
     */
    private void applyTextSize(int textSize) {
        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setTypeface(Typeface.DEFAULT);
            textPaint.setAntiAlias(true);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setLinearText(true);
        }
        textPaint.setTextSize(textSize);
    }

    /**
     * The task runs on a background MapTask. Null data returns before any task starts, and write
     * errors are only printed and leave fullname untouched.
     */
    private void saveFileAsync(final String fullname, final byte[] data) {
        if(data == null){
            return ;
        }

        new MapTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                FileOutputStream out = null;
                boolean res = false;
                try {
                    File f = new File(fullname+".tmp");
                    if( !f.exists()){
                        f.createNewFile();
                    }
                    out = new FileOutputStream(f);
                    out.write(data);
                    res = true;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if(out != null){
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // write to a temporary file first, then move it into place
                if (res) {
                    File f1 = new File(fullname+".tmp");
                    File f2 = new File(fullname);
                    f1.renameTo(f2);
                }

                return null;
            }
        }.execute();
    }

    /**
     * Width is the measured advance plus 1 and height is the text size plus 2; for size 20 and an
     * advance of 57.5 this gives (58.5, 22).
     */
    private PointF measureText(String title, int textSize) {
        applyTextSize(textSize);
        float width = 1 + textPaint.measureText(title);
        float height = textSize + 2;
        if (textMetrics == null) {
            textMetrics = new PointF();
        }
        textMetrics.x = width;
        textMetrics.y = height;
        return textMetrics;
    }

    /**
     * Keys with the custom colour-line prefix always build a colour icon, whatever iconSize is;
     * otherwise iconSize 1 loads from a file and any other value loads from the provider.
     */
    private IconImageInfo getIconInfo(int iconSize, String key){
        if (key.startsWith(MapInitCallback.CUSTOM_COLOR_LINE_HEAD)) {
            return iconManager.createColorIcon(key);
        } else {
            if (iconSize == 1) {
                return iconManager.loadIconFromFile(key);
            } else
                return iconManager.loadIconFromProvider(key);
        }
    }

    @Override
    public Object callback(int type, int iconSize, String name, byte[] payload) {
        Object toReturn = null;

        switch (type) {
            case 1:
                return drawTextBitmap(iconSize, name, payload);

            case 2:
                return measureText(name, iconSize);

            case 3:
                
                notifyDownloadUrl(name);
                break;

            case 4:
                toReturn = getIconInfo(iconSize, name);
                break;

            case 5:
                saveFileAsync(name,payload);
                break;

            case 6:
                if (stateCallback != null) {
                    stateCallback.onProgress(iconSize);
                }
                break;
            case 7:
                CrashInfoCollector.getInstance().addCrashInfo(name);
                break;
            case 8:
                if (refreshCallback != null) {
                    refreshCallback.onRelease();
                }
                break;
            case 9:
                if (heatTileCallback != null) {
                    toReturn = heatTileCallback.decodeTile(payload);
                }
                break;
            case 10:{
                // payload holds fixed-size records of iconSize bytes each
                if(iconSize <=0) {
                    break;
                }
                // Integer division drops a trailing partial record: 50 bytes with iconSize 16
                // gives 3 labels read from offsets 0, 16 and 32, and the last 2 bytes are ignored.
                int count = payload.length/iconSize;
                LinkedList<TextLableOnRoute> textLables = new LinkedList<TextLableOnRoute>();
                for(int start = 0,index = 0; index < count; start += iconSize, index++) {
                    TextLableOnRoute label = TextLableOnRoute.fromBytes(payload,start);
                    label.index = index;
                    textLables.add(label);
                }
                routeCallback.onLableRouteCallback(textLables);
            }
            break;
            default:
                break;
        }
        return toReturn;
    }

    @Override
    public void onDestroy() {
        textBitmap = null;
        textMetrics = null;
        labelStyle = null;
        iconManager = null;
        downloadCallback = null;
        stateCallback = null;
        refreshCallback = null;
        heatTileCallback = null;
    }

    @Override
    public void setHeatTileLoadCallback(HeatTileLoadCallback callback) {
        heatTileCallback = callback;
    }
}
