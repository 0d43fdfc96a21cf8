/*
 * Hosts a MapView in a Fragment and creates it either early, through the factory methods with the
 * caller's Context, or lazily in onCreateView from the activity's base context. The start, resume,
 * pause, stop and destroy callbacks are forwarded to that view. getMap caches the map object taken
 * from the view. onDestroyView releases both the view and that cache, so any later call that
 * reaches the view throws NullPointerException until a new view is created.
 */
package com.fenrano.api;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.didi.map.outer.map.MapOptions;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.map.OnMapReadyCallback;

public class MapViewFragment extends Fragment {
    private CarMarker map;
    private MapView mapView = null;
    private boolean onTop = false;

    public MapViewFragment() {
    }

    public static MapViewFragment newInstance(Context contex) {
        MapViewFragment fragment = new MapViewFragment();
        fragment.createMapView(contex);
        return fragment;
    }

    /**
     * The opt argument is not used; the fragment only gets an empty arguments Bundle and an
     * eagerly built MapView.
     */
    public static MapViewFragment newInstanceWithOptions(MapOptions opt, Context context) {
        MapViewFragment mf = new MapViewFragment();
        mf.setArguments(new Bundle());
        mf.createMapView(context);
        return mf;
    }

    /**
     * The view is created only once, so repeated calls keep the existing MapView and ignore the
     * new Context.
     */
    public void createMapView(Context context) {
        if (this.mapView == null) {
            this.mapView = new MapView(context);
        }
    }

    /**
     * Needs a view to exist, so calling this before createMapView or onCreateView, or after
     * onDestroyView, throws NullPointerException.
     */
    public final void getMapAsync(OnMapReadyCallback permissionCallback) {
        this.mapView.getMapAsync(permissionCallback);
    }

    @Deprecated
    public final CarMarker getMap() {
        // The map is fetched from the view on first use and cached until onDestroyView clears it,
        // so a recreated view yields a fresh map.
        if (this.map == null) {
            this.map = this.mapView.getMap();
        }
        return this.map;
    }

    public final MapView getMapView() {
        return this.mapView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        if (mapView == null) {
            mapView = new MapView(getActivity().getBaseContext());
        }
        // onTop is applied only here, so setOnTop must be called before the view is created to
        // take effect.
        mapView.setOnTop(onTop);
        return mapView;
    }

    @Override
    public void onDestroy() {
        // MapView.onDestroy has normally already run in onDestroyView, which clears the view.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
        mapView = null;
    }

    @Override
    public void onDestroyView() {
        // Nulling the view afterwards makes the null check in onDestroy skip a second destroy call
        // on the same view.
        mapView.onDestroy();
        mapView = null;
        map = null;
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        mapView.onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    public void setOnTop(boolean onTop) {
        this.onTop = onTop;
    }
}
