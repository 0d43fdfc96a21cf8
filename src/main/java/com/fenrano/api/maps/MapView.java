/*
 * Android view that hosts the engine's MapView as a full-size child and hands out a DiMap once the
 * engine is ready. Construction converts the optional MapOptions, or falls back to engine
 * defaults, and then builds the child. getMap creates the DiMap lazily and caches it, and the
 * lifecycle methods forward to it only while it exists. After onDestroy the cached DiMap is
 * dropped, so lifecycle calls do nothing until getMap supplies a new one.
 */
package com.fenrano.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.fenrano.api.CarMarker;

public final class MapView extends FrameLayout {

    private com.didi.map.outer.map.MapView mNestedView;
    private DiMap mDiMap;
    private com.didi.map.outer.map.MapOptions mMapOptions;

    public MapView(Context context) {
        super(context);
        init(context);
    }

    public MapView(Context context, MapOptions mapOptions) {
        super(context);
        // Set before init so that offerMapOptions uses the converted options instead of creating
        // defaults.
        mMapOptions = Converter.convertToDidiMapOptions(mapOptions);
        init(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setClickable(true);
        // In the layout editor no engine view is created, which leaves mNestedView null.
        if (isInEditMode()) {
            return;
        }
        setEnabled(true);
        mNestedView = new com.didi.map.outer.map.MapView(context, 2, offerMapOptions());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mNestedView, params);
    }

    private com.didi.map.outer.map.MapOptions offerMapOptions() {
      if (mMapOptions == null) {
        mMapOptions = com.didi.map.outer.map.MapOptions.createDefaultOptions();
      }
      return mMapOptions;
    }

    public void getMap(final OnMapReadyCallback callback) {
        mNestedView.getMapAsync(new com.didi.map.outer.map.OnMapReadyCallback() {
            @Override
            public void onMapReady(CarMarker map) {
                // Reusing the cached instance means repeated getMap calls deliver the same DiMap
                // along with its stored listeners and settings.
                if (mDiMap == null) {
                    mDiMap = new DiMap(map, getContext());
                }
                callback.onMapReady(mDiMap);
            }
        });
    }

    com.didi.map.outer.map.MapView m() {
      return mNestedView;
    }

    public void onDestroy() {
        if (mDiMap != null) {
            mDiMap.onDestroy();
            // Clearing the field makes later pause, resume, start and stop calls no-ops, and the
            // next getMap callback builds a fresh DiMap.
            mDiMap = null;
        }
    }

    public void onPause() {
        if (mDiMap != null) {
            mDiMap.onPause();
        }
    }

    public void onResume() {
        if (mDiMap != null) {
            mDiMap.onResume();
        }
    }

    public void onStart() {
        if (mDiMap != null) {
            mDiMap.onStart();
        }
    }

    public void onStop() {
        if (mDiMap != null) {
            mDiMap.onStop();
        }
    }

    public void setOnTop(boolean isOnTop) {
        mNestedView.setOnTop(isOnTop);
    }
}
