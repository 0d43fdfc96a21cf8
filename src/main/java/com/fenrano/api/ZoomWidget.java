/*
 * Lazily builds a corner panel with a location button above zoom controls and places it at the
 * bottom right of a map parent. The views are made on the first attachTo with a parent, or on the
 * first visibility or enable call that asks to show or enable something, and listeners are bound
 * right after. Zoom clicks first notify an optional gesture listener and then zoom the map through
 * the map provider; location clicks go to an optional callback. Both children start hidden until
 * setZoomVisible or setLocationVisible shows them.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ZoomControls;

import com.didi.map.common.MapAssets;
import com.didi.map.core.base.impl.OnMapGestureListener;

public class ZoomWidget implements MapOverlay {
    private LocationButton unusedButtonA = null;
    private LocationButton unusedButtonB = null;
    private LocationButton locationButton = null;
    private ZoomControls zoomControls;
    private AnchorPosition anchor = AnchorPosition.RIGHT_BOTTOM;
    private ViewGroup parentView;
    private View container;
    private ViewUtil.OnClickCallback locationListener = null;
    private OnMapGestureListener gestureListener = null;
    private Context mContext;
    private MapViewImpl mapProvider;

    /**
     * Only stores references; no views exist until ensureCreated runs.
     */
    public ZoomWidget(Context context, MapViewImpl mapProxy) {
        mContext = context;
        mapProvider = mapProxy;
    }

    /**
     * Runs once, right after createView. Zoom in reports a double tap at the centre of the map
     * screen rect, e.g. (540, 960) for a 1080 by 1920 rect, and zoom out reports a two-finger tap
     * at (-1, -1); each report comes before the map zooms.
     */
    private void bindListeners() {
        if (zoomControls != null) {
            zoomControls.setOnZoomInClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (gestureListener != null) {
                        float centerX = mapProvider.getMap().getScreenRect().width() / 2.0f;
                        float centerY = mapProvider.getMap().getScreenRect().height() / 2.0f;
                        gestureListener.onDoubleTap(centerX, centerY);
                    }
                    mapProvider.getMap().zoomIn(null);
                }
            });
            zoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (gestureListener != null) {
                        gestureListener.onTwoFingerSingleTap(-1, -1);
                    }
                    mapProvider.getMap().zoomOut(null);

                }
            });
        }
        // createView always sets locationButton before this runs, so it is never null here.
        locationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (locationListener != null) {
                    locationListener.onClick();
                }
            }
        });
    }

    private View createView(Context context) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.RIGHT);
        locationButton = new LocationButton(context);
        // If ZoomControls cannot be built, the exception is printed and zoomControls stays null;
        // the panel then holds only the location button, and later zoom calls skip it.
        try {
            zoomControls = new ZoomControls(context);
            zoomControls.setVisibility(View.GONE);
        }catch (Exception e) {
            e.printStackTrace();
        }
        locationButton.setVisibility(View.GONE);
        loadLocationIcons();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        container.addView(locationButton, params);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A 5 dp gap between the location button and the zoom controls, converted to pixels for
        // this display.
        params.topMargin = StatusBarUtils.dip2px(context, 5);
        if (zoomControls != null) {
            container.addView(zoomControls, params);
        }
        return container;
    }

    /**
     * The location_enable image is the foreground, centred without scaling; the two state images
     * become the press-dependent background through setIcons. Each passes through
     * BitmapDensityUtil.adaptFromXhResource first.
     */
    private void loadLocationIcons() {
        Bitmap txtBg = MapAssets.bitmap(mContext, "location_enable.png");
        txtBg = BitmapDensityUtil.adaptFromXhResource(txtBg);
        Bitmap bg = MapAssets.bitmap(mContext, "location_state_normal.png");
        bg = BitmapDensityUtil.adaptFromXhResource(bg);
        Bitmap bgSelected = MapAssets.bitmap(mContext, "location_state_selected.png");
        bgSelected = BitmapDensityUtil.adaptFromXhResource(bgSelected);
        locationButton.setScaleType(ImageView.ScaleType.CENTER);
        locationButton.setImageBitmap(txtBg);
        locationButton.setIcons(mContext, bg, bgSelected);
    }

    /**
     * Creates the views at most once, and only when force is true, so hiding or disabling before
     * first use builds nothing.
     */
    private void ensureCreated(boolean force) {
        if (container == null && force) {
            container = createView(mContext);
            bindListeners();
        }
    }

    @Override
    public void onScreenSizeChanged(int w, int h) {

    }

    public void setLocationListener(ViewUtil.OnClickCallback listener) {
        locationListener = listener;
    }

    /**
     * A non-null parent triggers creation. The margins here are 5 raw pixels, not dp; the
     * container leaves any other parent before being added, or has its params updated if it is
     * already a child.
     */
    @Override
    public boolean attachTo(ViewGroup parent) {
        ensureCreated(parent != null);
        if (parent == null || container == null) {
            return false;
        }
        parentView = parent;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        params.bottomMargin = 5;
        params.rightMargin = 5;
        if (parentView.indexOfChild(container) < 0) {
            if (container.getParent() instanceof ViewGroup) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
            parentView.addView(container, params);
        } else {
            parentView.updateViewLayout(container, params);
        }
        return true;
    }

    public void setGestureListener(OnMapGestureListener l) {
        gestureListener = l;
    }

    public void setZoomVisible(boolean visible) {
        ensureCreated(visible);
        if (zoomControls != null) {
            zoomControls.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setLocationVisible(boolean visible) {
        ensureCreated(visible);
        if (locationButton != null) {
            locationButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setZoomEnabled(boolean canIn, boolean canOut) {
        // Creates views only if at least one direction is enabled; both false before creation does
        // nothing.
        ensureCreated(canIn || canOut);
        if (zoomControls != null) {
            zoomControls.setIsZoomInEnabled(canIn);
            zoomControls.setIsZoomOutEnabled(canOut);
        }
    }

    @Override
    public void release() {
        if (locationButton != null) {
            locationButton.release();
        }
    }
}
