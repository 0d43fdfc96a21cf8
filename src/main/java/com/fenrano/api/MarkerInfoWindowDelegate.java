/*
 * Adapts the marker-delegate interface onto a MapViewImpl overlay. Each marker becomes an
 * InfoWindowMarker element whose infoItem is the PointMarker handed back to callers, and most
 * per-id operations look that element up under the overlay's lock, change it and request a render.
 * A tap reaches isHit, which either adds a text bubble to a BubbleOverlay or posts a TapMessage to
 * a main-thread Handler. showInfoWindowFor then chooses or builds up to four views, attaches them
 * invisibly to the MapView, and openInfoWindow renders them as bitmaps on the marker's InfoWindow
 * child, which it also stores in the overlay's markerBounds field. An anonymous listener,
 * installed as the overlay's touchListener, moves draggable markers with the finger, and after
 * exit the overlay and view references are null and queued taps are dropped.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.hawaii.utils.BitmapUtil;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.alpha.maps.internal.IMarkerDelegate;
import com.didi.map.alpha.maps.internal.MarkerControl;
import com.didi.map.core.base.OnMapTransformer;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.map.InfoWindowAnimationManager;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.util.NavLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the marker delegate and as the hit-test listener whose isHit receives taps.
 * addMarker and openInfoWindow also register this object with the overlay for InfoWindowMarker
 * elements, but only when no renderer is registered yet for that class.
 */
public class MarkerInfoWindowDelegate implements IMarkerDelegate, HitTestListener {

    /**
     * Owns every marker element, plus the shared lock, markerBounds, the animation fields and the
     * tapped-marker id. The constructor casts it from the View it is given, and exit sets it to
     * null, after which most public methods return early.
     */
    private MapViewImpl markerOverlay;
    /**
     * Parent into which info-window views are added so they get measured before being turned into
     * bitmaps. Its Context is also used to build the default, overturn and wrapper layouts.
     */
    private MapView mapView;
    /**
     * Rendered as the InfoWindow's base bitmap. It is one of three things: defaultInfoView, the
     * first view from the marker's adapter, or the shared overturnContainer wrapping a single
     * custom view.
     */
    private View primaryInfoView;
    /**
     * Built once by createDefaultView and afterwards refreshed in place with each tapped marker's
     * title and snippet. It is reused across markers and torn down only by exit.
     */
    private View defaultInfoView;
    /**
     * Second view from the adapter, rendered to the overlay bitmap. It is null when the adapter
     * gives fewer than two views, and on the default path.
     */
    private View secondaryInfoView;
    /**
     * Rendered to the InfoWindow's active bitmap. On the default path it is built by
     * createOverturnView; otherwise it is the first of the adapter's content views.
     */
    private View primaryOverturnView;
    /**
     * Rendered to the shadow bitmap. It is set only from a second adapter content view, and
     * showInfoWindowFor clears it on the default path.
     */
    private View secondaryOverturnView;
    /**
     * Bubble-backed layout created lazily by wrapInOverturn, with overturnContent as its only
     * child. The same instance is returned for every custom single view.
     */
    private ViewGroup overturnContainer;
    /**
     * Holds at most one custom view at a time inside overturnContainer.
     */
    private LinearLayout overturnContent;
    /**
     * Bound to the main looper, so showInfoWindowFor and all view work it triggers run on the UI
     * thread whichever thread called isHit.
     */
    private Handler messageHandler;
    /**
     * Assigned 1 and 2 in the constructor, while the view builders and text refreshers pass the
     * literals 1 and 2 directly to setId and findViewById.
     */
    private final int titleViewId;
    private final int snippetViewId;
    /**
     * Set by exit and read by the handler before touching markerOverlay.
     */
    private boolean exited;
    /**
     * Created lazily by getInfoWindowAnimationManager and kept for the delegate's lifetime.
     */
    private InfoWindowAnimationManager infoWindowAnimator;
    /**
     * Receives the calls made by InfoWindowAnimationManager and copies animations into overlay
     * fields and background settings into InfoWindowBackground statics.
     */
    private InfoWindowAnimationManager.SetInfoWindowAnimate animationSetter;
    private InfoWindowDragListener dragListener;
    /**
     * When true, opening one info window closes every other one. The field is volatile, so a write
     * from setInfoWindowUnique on one thread is seen by openInfoWindow on the main thread.
     */
    private volatile boolean infoWindowUnique;

    /**
     * Fields are reset first, then the three anonymous collaborators are created, and only then is
     * markerOverlay cast to MapViewImpl; passing any other View type throws ClassCastException
     * there.
     */
    public MarkerInfoWindowDelegate(MapView mapView, View markerOverlay) {
        this.markerOverlay = null;
        this.mapView = null;
        this.defaultInfoView = null;
        this.primaryInfoView = null;
        this.secondaryInfoView = null;
        this.primaryOverturnView = null;
        this.secondaryOverturnView = null;
        this.overturnContainer = null;
        this.overturnContent = null;
        this.exited = false;
        this.titleViewId = 1;
        this.snippetViewId = 2;
        this.infoWindowUnique = true;
        this.infoWindowAnimator = null;
        // Tap messages are handled on the main thread
        this.messageHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // After exit markerOverlay is null, so a TapMessage queued before exit is dropped
                // here instead of reaching showInfoWindowFor.
                if (MarkerInfoWindowDelegate.this.exited) {
                    return;
                }
                // Only messages carrying a TapMessage are acted on; isHit always attaches one.
                if (msg.obj == null) {
                    return;
                }
                // The unchecked cast relies on this handler being reachable only through isHit's
                // messages.
                TapMessage tapMessage = (TapMessage) msg.obj;
                MarkerInfoWindowDelegate.this.showInfoWindowFor(tapMessage);
                super.handleMessage(msg);
            }
        };
        // Drag state lives only in this listener. onMarkerSelected sets it, a gesture end or
        // clearMarkers (through clear) resets it, and onDrag acts only while both fields say a
        // drag is in progress.
        this.dragListener = new InfoWindowDragListener() {
            private PointMarker draggingMarker = null;
            private boolean dragging = false;

            @Override
            public void onMarkerSelected(String markerId) {
                // A blank or whitespace-only id, or a marker that is not draggable, resets both
                // fields. An unknown id returns with draggingMarker null, which onDrag also treats
                // as idle.
                if (markerId.trim().length() != 0) {
                    this.draggingMarker = MarkerInfoWindowDelegate.this.findMarkerInfo(markerId);
                    if (this.draggingMarker == null) {
                        return;
                    }
                    // Only a draggable marker enters drag mode, and its callback, if any, gets
                    // onDragStart before any onDrag.
                    if (this.draggingMarker.isDraggable()) {
                        this.dragging = true;
                        CarMarker.InfoWindowDragCallback dragCallback = this.draggingMarker.getDragListener();
                        if (dragCallback != null) {
                            dragCallback.onDragStart(this.draggingMarker);
                        }
                        return;
                    }
                }
                this.draggingMarker = null;
                this.dragging = false;
            }

            @Override
            public void clear() {
                this.dragging = false;
                this.draggingMarker = null;
            }

            @Override
            public void onDrag(MotionEvent event) {
                // Events arriving while no draggable marker is selected are ignored entirely,
                // including ACTION_UP.
                if (this.dragging && this.draggingMarker != null) {
                    CarMarker.InfoWindowDragCallback callback = this.draggingMarker.getDragListener();
                    int action = event.getAction();
                    // Up, cancel and outside each end the drag; a move moves the marker.
                    switch(action) {
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_OUTSIDE:
                            // The marker is cleared after onDragEnd so the callback still receives
                            // the marker that was dragged.
                            this.dragging = false;
                            if (callback != null) {
                                callback.onDragEnd(this.draggingMarker);
                            }

                            this.draggingMarker = null;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // The touch is truncated to whole pixels before unprojection. For
                            // example, a move at (240.7, 512.2) becomes DoublePoint(240, 512), is
                            // mapped to a GeoPoint by the map transformer and then converted to
                            // the LatLng given to setPosition.
                            int x = (int)event.getX();
                            int y = (int)event.getY();
                            DoublePoint screenPoint = new DoublePoint(x, y);
                            GeoPoint gp = MarkerInfoWindowDelegate.this.markerOverlay.getMap().getTransformer().fromScreenLocation(screenPoint);
                            LatLng position = MapUtil.getLatLngFromGeoPoint(gp);
                            // The PointMarker's position is updated before onDrag, so the callback
                            // reads the new location.
                            this.draggingMarker.setPosition(position);
                            if (callback != null) {
                                callback.onDrag(this.draggingMarker);
                            }
                    }

                }
            }
        };
        // Each setter stores the InfoWindowAnimation's inner animation in one overlay field, or
        // clears that field on null. startAnimation later uses only skewAnimation and
        // renderListener.
        this.animationSetter = new InfoWindowAnimationManager.SetInfoWindowAnimate() {
            @Override
            public void setInfoWindowDisAppearAnimate(InfoWindowAnimation animation) {
                if (animation == null) {
                    MarkerInfoWindowDelegate.this.markerOverlay.zoomInAnimation = null;
                } else {
                    MarkerInfoWindowDelegate.this.markerOverlay.zoomInAnimation = animation.animation;
                }
            }

            @Override
            public void setInfoWindowAppearAnimate(InfoWindowAnimation animation) {
                if (animation == null) {
                    MarkerInfoWindowDelegate.this.markerOverlay.zoomOutAnimation = null;
                } else {
                    MarkerInfoWindowDelegate.this.markerOverlay.zoomOutAnimation = animation.animation;
                }
            }

            @Override
            public void setInfoWindowMovingAnimate(InfoWindowAnimation animation) {
                if (animation == null) {
                    MarkerInfoWindowDelegate.this.markerOverlay.rotateAnimation = null;
                } else {
                    MarkerInfoWindowDelegate.this.markerOverlay.rotateAnimation = animation.animation;
                }
            }

            @Override
            public void setInfoWindowAnimation(InfoWindowAnimation animation, InfoWindowAnimation.AnimationListener listener) {
                if (animation == null) {
                    MarkerInfoWindowDelegate.this.markerOverlay.skewAnimation = null;
                } else {
                    MarkerInfoWindowDelegate.this.markerOverlay.skewAnimation = animation.animation;
                }

                MarkerInfoWindowDelegate.this.markerOverlay.renderListener = listener;
            }

            @Override
            public void startAnimation() {
                if (MarkerInfoWindowDelegate.this.markerOverlay.markerBounds == null) {
                    return;
                }
                if (MarkerInfoWindowDelegate.this.markerOverlay.getMarkerOnTapedId().equals("")) {
                    return;
                }
                if (MarkerInfoWindowDelegate.this.markerOverlay.skewAnimation == null) {
                    return;
                }
                MarkerInfoWindowDelegate.this.markerOverlay.markerBounds.setAnimation(MarkerInfoWindowDelegate.this.markerOverlay.skewAnimation);
                MarkerInfoWindowDelegate.this.markerOverlay.markerBounds.setAnimationListener(MarkerInfoWindowDelegate.this.markerOverlay.renderListener);
                MarkerInfoWindowDelegate.this.markerOverlay.markerBounds.startAnimation();
                MarkerInfoWindowDelegate.this.markerOverlay.requestRender();
            }

            @Override
            public void setInfowindowBackColor(int color) {
                InfoWindowBackground.defaultColor = color;
            }

            @Override
            public void setInfowindowBackEnable(boolean enable) {
                InfoWindowBackground.defaultFlag = enable;
            }

            @Override
            public void setInfowindowBackSacle(float x, float y) {
                if (x > 1.0F) {
                    x = 1.0F;
                } else if (x < 0.0F) {
                    x = 0.0F;
                }

                if (y > 1.0F) {
                    y = 1.0F;
                } else if (y < 0.0F) {
                    y = 0.0F;
                }

                InfoWindowBackground.defaultWidthRatio = x;
                InfoWindowBackground.defaultHeightRatio = y;
            }
        };
        // The cast happens after the anonymous objects exist, and those objects read markerOverlay
        // only when called.
        this.markerOverlay = (MapViewImpl)markerOverlay;
        this.mapView = mapView;
        // From here the overlay forwards marker selection and motion events to dragListener.
        this.markerOverlay.touchListener = this.dragListener;
    }

    /**
     * Uses the asset's nine-patch chunk to build the background, so the bubble stretches around
     * whatever content is added. Called by createDefaultView and, once, by wrapInOverturn.
     */
    private LinearLayout createBubbleLayout(Context context) {
        LinearLayout bubbleLayout = new LinearLayout(context);
        bubbleLayout.setOrientation(LinearLayout.VERTICAL);
        // The bitmap must carry a nine-patch chunk, because the chunk is passed directly into
        // NinePatchDrawable.
        Bitmap bubble = NavUtils.loadAssetBitmap(context, "marker_infowindow.9.png", false);
        byte[] buff = bubble.getNinePatchChunk();
        NinePatchDrawable np = new NinePatchDrawable(context.getResources(), bubble, buff, new Rect(), null);
        // The empty Rect passed above means the drawable adds no padding of its own; inner padding
        // comes from the child layouts.
        bubbleLayout.setBackgroundDrawable(np);
        return bubbleLayout;
    }

    /**
     * Same construction as createBubbleLayout with the overturn asset. Only createOverturnView
     * uses it.
     */
    private LinearLayout createOverturnLayout(Context context) {
        LinearLayout overturnLayout = new LinearLayout(context);
        overturnLayout.setOrientation(LinearLayout.VERTICAL);
        Bitmap bubble = NavUtils.loadAssetBitmap(context, "marker_infowindow_overturn.9.png", false);
        byte[] buff = bubble.getNinePatchChunk();
        NinePatchDrawable np = new NinePatchDrawable(context.getResources(), bubble, buff, new Rect(), null);
        overturnLayout.setBackgroundDrawable(np);
        return overturnLayout;
    }

    /**
     * Ids 1 and 2 are the ids that the refresh methods look up with findViewById.
     */
    private void addTitleSnippetViews(ViewGroup view, Context context) {
        // With a null parent or context nothing is added, and the callers' later findViewById
        // lookups return null, which they skip.
        if (view != null && context != null) {
            LinearLayout topContainer = new LinearLayout(context);
            topContainer.setGravity(Gravity.CENTER);
            topContainer.setOrientation(LinearLayout.VERTICAL);
            // Bottom padding (30) exceeds top padding (10); the overturn variant swaps these two
            // values.
            topContainer.setPadding(10, 10, 10, 30);
            TextView titleView = new TextView(context);
            titleView.setGravity(Gravity.LEFT);
            titleView.setId(1);
            titleView.setTextColor(Color.BLACK);
            // Placeholder text only; createDefaultView and refreshDefaultText overwrite it with
            // the marker's title.
            titleView.setText("Title");
            LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            topContainer.addView(titleView, labelParams);
            TextView snippetView = new TextView(context);
            snippetView.setGravity(Gravity.LEFT);
            snippetView.setId(2);
            snippetView.setTextColor(Color.BLACK);
            // Placeholder replaced, or hidden with GONE, from the marker's snippet.
            snippetView.setText("Snippet");
            LinearLayout.LayoutParams snippetParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            topContainer.addView(snippetView, snippetParams);
            view.addView(topContainer);
        }

    }

    /**
     * Main-thread handler for a tap. It resolves the marker, decides the open flag, picks or
     * builds the views, attaches them invisibly, sets the closeable and tap-dismissible flags,
     * records the marker as selected and finally calls openInfoWindow. All reads of the tapped id
     * before deselectMarker see the previous selection.
     */
    private void showInfoWindowFor(TapMessage msg) {
        if (msg != null) {
            if (this.markerOverlay != null) {
                String markerId = msg.markerId;
                PointMarker carMarker = this.findMarkerInfo(markerId);
                // An id with no marker clears the selection through deselectMarker and opens
                // nothing.
                if (carMarker == null) {
                    this.markerOverlay.deselectMarker("", true);
                } else if (carMarker.isInfoWindowEnable()) {
                    boolean updateInfoWindow = true;
                    InfoWindow infoWindow;
                    // Re-tapping the already-selected marker keeps its InfoWindow, marks it not
                    // showing and passes false as the open flag. Any other marker clears
                    // markerBounds under the lock so the previous marker's window is no longer
                    // referenced.
                    if (this.markerOverlay.getMarkerOnTapedId().equals(markerId)) {
                        infoWindow = this.markerOverlay.markerBounds;
                        if (infoWindow != null) {
                            infoWindow.setShowingFlag(false);
                        }

                        updateInfoWindow = false;
                    } else {
                        synchronized(this.markerOverlay.lock) {
                            if (this.markerOverlay.markerBounds != null) {
                                this.markerOverlay.markerBounds = null;
                            }
                        }
                    }

                    // The open flag is true only when a different marker was selected before. For
                    // example, A selected then B tapped gives true, A tapped again gives false,
                    // and a tap with nothing selected gives false.
                    if (NaviStringUtil.isEmpty(this.markerOverlay.getMarkerOnTapedId())) {
                        updateInfoWindow = false;
                    }

                    CarMarker.InfoWindow customInfoWindow = carMarker.getInfoWindowAdapter();
                    // Default path: it has no secondary views, so both are detached from mapView
                    // and cleared.
                    if (customInfoWindow == null) {
                        this.ensureDefaultView(carMarker);
                        this.detachView(this.secondaryInfoView);
                        this.secondaryInfoView = null;
                        this.detachView(this.secondaryOverturnView);
                        this.secondaryOverturnView = null;
                        // When switching from a custom view back to the default, the adapter's
                        // overturn view is dropped so ensureOverturnView builds a default one with
                        // ids 1 and 2. Otherwise the existing default overturn view is refreshed
                        // in place.
                        if (this.primaryInfoView != this.defaultInfoView) {
                            this.detachView(this.primaryOverturnView);
                            this.primaryOverturnView = null;
                        }
                        this.primaryInfoView = this.defaultInfoView;
                        this.ensureOverturnView(carMarker);
                    } else {
                        // Adapter path: the info views and content views are chosen independently,
                        // and either may reuse the views already held.
                        this.updateInfoViews(carMarker, customInfoWindow);
                        this.updateOverturnViews(carMarker, customInfoWindow);
                    }

                    FrameLayout.LayoutParams params;
                    // Views are added to mapView as INVISIBLE so they are attached and laid
                    // out. openInfoWindow turns them into bitmaps, and the views themselves are
                    // never shown. The checks on getParent keep a view from being added twice.
                    if (this.primaryInfoView != null && this.primaryInfoView.getParent() == null && this.mapView.indexOfChild(this.primaryInfoView) < 0) {
                        params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        this.mapView.addView(this.primaryInfoView, params);
                        this.primaryInfoView.setVisibility(View.INVISIBLE);
                    }

                    if (this.secondaryInfoView != null && this.secondaryInfoView.getParent() == null) {
                        params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        this.mapView.addView(this.secondaryInfoView, params);
                        this.secondaryInfoView.setVisibility(View.INVISIBLE);
                    }

                    if (this.primaryOverturnView != null && this.primaryOverturnView.getParent() == null) {
                        params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        this.mapView.addView(this.primaryOverturnView, params);
                        this.primaryOverturnView.setVisibility(View.INVISIBLE);
                    }

                    if (this.secondaryOverturnView != null && this.secondaryOverturnView.getParent() == null) {
                        params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        this.mapView.addView(this.secondaryOverturnView, params);
                        this.secondaryOverturnView.setVisibility(View.INVISIBLE);
                    }

                    // markerBounds was cleared above unless the same marker was re-tapped, so
                    // these flags only reach a reused window. It is closeable when nothing is
                    // selected and not closeable otherwise.
                    if (this.markerOverlay.markerBounds != null) {
                        String onTapMarkerId = this.markerOverlay.getMarkerOnTapedId();
                        if (onTapMarkerId == null || onTapMarkerId.trim().length() == 0) {
                            this.markerOverlay.markerBounds.setCloseable(true);
                        } else {
                            this.markerOverlay.markerBounds.setCloseable(false);
                        }
                    }

                    // The tap-dismissible flag is the inverse of the closeable flag: a window is
                    // tap-dismissible only while some marker id is recorded as tapped.
                    String onTapMarkerId = this.markerOverlay.getMarkerOnTapedId();
                    if (onTapMarkerId != null && onTapMarkerId.trim().length() != 0) {
                        if (this.markerOverlay.markerBounds != null) {
                            this.markerOverlay.markerBounds.setTapDismissible(true);
                        }
                    } else if (this.markerOverlay.markerBounds != null) {
                        this.markerOverlay.markerBounds.setTapDismissible(false);
                    }

                    // The marker is recorded as selected before opening, so getBound and
                    // setPositionNotUpdate treat its new window as the tapped one.
                    this.markerOverlay.deselectMarker(markerId, true);
                    this.openInfoWindow(this.markerOverlay.findOverlayById(markerId), updateInfoWindow);
                }
            }
        }
    }

    /**
     * Prefers the adapter's view array: the first element replaces primaryInfoView and the second
     * replaces or clears secondaryInfoView. A replaced view is removed from mapView only if it is
     * attached. With no array it falls back to one view, wrapped in the shared container, or to
     * the default view.
     */
    private void updateInfoViews(PointMarker carMarker, CarMarker.InfoWindow customInfoWindow) {
        View[] views = customInfoWindow.getInfoWindowViews(carMarker);
        // A null or empty array selects the single-view fallback below.
        if (views != null && views.length >= 1) {
            if (this.primaryInfoView != null) {
                if (!this.primaryInfoView.equals(views[0])) {
                    if (this.mapView.indexOfChild(this.primaryInfoView) >= 0) {
                        this.mapView.removeView(this.primaryInfoView);
                    }

                    this.primaryInfoView = views[0];
                }
            } else {
                this.primaryInfoView = views[0];
            }

            View secondarySwap;
            // A missing or null second element clears secondaryInfoView.
            if (views.length < 2 || views[1] == null) {
                secondarySwap = null;
            } else if (this.secondaryInfoView != null) {
                if (this.secondaryInfoView.equals(views[1])) {
                    // The same second view is already in place, and the primary has been handled
                    // above, so there is nothing left to change.
                    return;
                }

                if (this.mapView.indexOfChild(this.secondaryInfoView) >= 0) {
                    this.mapView.removeView(this.secondaryInfoView);
                }

                secondarySwap = views[1];
            } else {
                secondarySwap = views[1];
            }

            this.secondaryInfoView = secondarySwap;
        } else {
            // Single-view fallback: null from the adapter means the default bubble, refreshed with
            // this marker's text.
            View cv = customInfoWindow.getInfoWindowView(carMarker);
            if (cv == null) {
                this.ensureDefaultView(carMarker);
                cv = this.defaultInfoView;
            } else {
                // wrapInOverturn always returns the one shared container with the new content
                // already swapped in. Once that container is primaryInfoView, the equality check
                // below returns early for every later custom view.
                cv = this.wrapInOverturn(cv);
                if (this.primaryInfoView != null) {
                    if (this.primaryInfoView.equals(cv)) {
                        return;
                    }

                    if (this.mapView.indexOfChild(this.primaryInfoView) >= 0) {
                        this.mapView.removeView(this.primaryInfoView);
                    }
                }
            }

            this.primaryInfoView = cv;
        }

    }

    /**
     * Returns true whenever the element is an InfoWindowMarker, whether or not anything was
     * showing, and false for null, another element type, or after exit. Bubble markers lose their
     * bubble; other markers close their InfoWindow. With render false no render is requested,
     * which lets closeOtherInfoWindows close many windows with one render afterwards.
     */
    private boolean closeInfoWindow(MapElement element, boolean render) {
        if (element != null && this.markerOverlay != null) {
            if (!(element instanceof InfoWindowMarker)) {
                return false;
            }
            InfoWindowMarker carMarker = (InfoWindowMarker) element;
            PointMarker theCarMarker = carMarker.infoItem;
            // Bubble markers never get an InfoWindow from this class; isHit and showInfoWindow
            // give them a BubbleOverlay entry instead.
            if (theCarMarker != null && theCarMarker.isBubble()) {
                BubbleOverlay bubblesOverlay = this.markerOverlay.getBubblesOverlay();
                // With no bubble overlay there is nothing to remove, and the call still reports
                // success.
                if (bubblesOverlay == null) {
                    return true;
                }
                bubblesOverlay.removeBubble(carMarker.infoItem.getBubbleId());
                if (render) {
                    if (this.markerOverlay != null) {
                        try {
                            // A render failure is logged and does not change the result.
                            this.markerOverlay.requestRender();
                        } catch (Exception e) {
                            NavLog.logCrash(e);
                        }
                    }
                }
                return true;
            }
            carMarker.closeInfoWindow();
            if (render) {
                if (this.markerOverlay != null) {
                    try {
                        this.markerOverlay.requestRender();
                    } catch (Exception e) {
                        NavLog.logCrash(e);
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Mirror of addTitleSnippetViews with 30 pixels of top padding instead of bottom. It uses the
     * same ids 1 and 2, so refreshOverturnText finds the text views the same way.
     */
    private void addOverturnTitleSnippetViews(ViewGroup view, Context context) {
        if (view != null && context != null) {
            LinearLayout topContainer = new LinearLayout(context);
            topContainer.setGravity(Gravity.CENTER);
            topContainer.setOrientation(LinearLayout.VERTICAL);
            topContainer.setPadding(10, 30, 10, 10);
            TextView titleView = new TextView(context);
            titleView.setGravity(Gravity.LEFT);
            titleView.setId(1);
            titleView.setTextColor(Color.BLACK);
            titleView.setText("Title");
            LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            topContainer.addView(titleView, labelParams);
            TextView snippetView = new TextView(context);
            snippetView.setGravity(Gravity.LEFT);
            snippetView.setId(2);
            snippetView.setTextColor(Color.BLACK);
            snippetView.setText("Snippet");
            LinearLayout.LayoutParams snippetParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            topContainer.addView(snippetView, snippetParams);
            view.addView(topContainer);
        }

    }

    /**
     * The view-to-bitmap conversions run before the lock is taken. Inside the lock the marker's
     * InfoWindow is created or reused, loaded with bitmaps and anchor data, and published as
     * markerBounds. The open argument becomes the second argument of refreshAnimation.
     */
    private void openInfoWindow(MapElement element, boolean open) {
        if (element != null) {
            if (element instanceof InfoWindowMarker) {
                InfoWindowMarker carMarker = (InfoWindowMarker)element;
                Bitmap primary = BitmapUtil.convertViewToBitmap(this.primaryInfoView);
                // If the primary view cannot be rendered, the call ends with no window created and
                // markerBounds unchanged; missing optional views simply give null bitmaps.
                if (primary == null) {
                    return;
                }

                Bitmap secondary = null;
                if (this.secondaryInfoView != null) {
                    secondary = BitmapUtil.convertViewToBitmap(this.secondaryInfoView);
                }

                Bitmap primaryOverturn = null;
                if (this.primaryOverturnView != null) {
                    primaryOverturn = BitmapUtil.convertViewToBitmap(this.primaryOverturnView);
                }

                Bitmap secondaryOverturn = null;
                if (this.secondaryOverturnView != null) {
                    secondaryOverturn = BitmapUtil.convertViewToBitmap(this.secondaryOverturnView);
                }

                InfoWindow infoWindow;
                // The same lock guards getBound and the per-id getters, so they never see a window
                // with some of its bitmaps or anchors still unset.
                synchronized(this.markerOverlay.lock) {
                    infoWindow = carMarker.getChild();
                    // The first open for a marker creates its window, closeable by default. Later
                    // opens reuse the same child and only replace its contents.
                    if (infoWindow == null) {
                        infoWindow = new InfoWindow(this.markerOverlay);
                        infoWindow.setCloseable(true);
                        if (this.markerOverlay.getOverlayRenderer(InfoWindowMarker.class) == null) {
                            this.markerOverlay.setRenderedOverlayRenderer(InfoWindowMarker.class, this);
                        }
                    }

                    // Mapping of views to slots: primary to bitmap, secondary to overlay bitmap,
                    // primary overturn to active bitmap, secondary overturn to shadow bitmap.
                    infoWindow.setBitmap(primary);
                    infoWindow.setOverlayBitmap(secondary);
                    infoWindow.setActiveBitmap(primaryOverturn);
                    infoWindow.setShadowBitmap(secondaryOverturn);
                    infoWindow.setAnchorBounds(carMarker.getOffsetLeft(), carMarker.getOffsetRight(), carMarker.getOffsetTop(), carMarker.getOffsetBottom());
                    // A pinned marker (setFixingPointEnable) gives a fixed-size window.
                    infoWindow.setFixedSize(carMarker.isPinned());
                    infoWindow.setAnchorPoint(carMarker.getPosition());
                    infoWindow.setAnchorPoint(carMarker.getPosition());
                    // The two offsets come from the marker's bitmap height, queried once with
                    // false and once with true.
                    infoWindow.setOffset(carMarker.getBitmapHeightOffset(false), carMarker.getBitmapHeightOffset(true));
                    infoWindow.setAnchorGeoPoint(carMarker.getPosition());
                    infoWindow.refreshAnimation(true, open);
                    // Linking the child is what lets getInfoWindowOf, isInfoWindowShown and
                    // refreshInfoWindow find this window later.
                    carMarker.setChild(infoWindow);
                    this.markerOverlay.markerBounds = infoWindow;
                }

                // Runs after the lock is released; it visits every overlay element and closes each
                // window except this marker's, without individual renders.
                if (this.infoWindowUnique) {
                    this.closeOtherInfoWindows(element);
                }

                // A single render covers the new window and every window closed above.
                this.markerOverlay.getMap().requestRender();
            }

        }
    }

    /**
     * Mirror of updateInfoViews for the overturn views, reading the adapter's content views, but
     * with no single-view fallback: a null or empty array leaves primaryOverturnView null.
     */
    private void updateOverturnViews(PointMarker carMarker, CarMarker.InfoWindow customInfoWindow) {
        View[] views = customInfoWindow.getInfoContentViews(carMarker);
        if (views != null && views.length >= 1) {
            if (this.primaryOverturnView != null) {
                if (!this.primaryOverturnView.equals(views[0])) {
                    if (this.mapView.indexOfChild(this.primaryOverturnView) >= 0) {
                        this.mapView.removeView(this.primaryOverturnView);
                    }

                    this.primaryOverturnView = views[0];
                }
            } else {
                this.primaryOverturnView = views[0];
            }

            View secondarySwap;
            // A second content view replaces the secondary overturn view, or is kept as is when it
            // is the same object.
            if (views.length >= 2 && views[1] != null) {
                if (this.secondaryOverturnView != null) {
                    if (this.secondaryOverturnView.equals(views[1])) {
                        return;
                    }

                    if (this.mapView.indexOfChild(this.secondaryOverturnView) >= 0) {
                        this.mapView.removeView(this.secondaryOverturnView);
                    }

                    secondarySwap = views[1];
                } else {
                    secondarySwap = views[1];
                }

                this.secondaryOverturnView = secondarySwap;
            } else {
                // Fewer than two content views clear the secondary overturn view.
                this.secondaryOverturnView = null;
            }
        } else {
            this.primaryOverturnView = null;
        }

    }

    /**
     * Rebuilds a window that is currently showing by calling isHit, which posts a fresh
     * TapMessage. The new bitmaps are therefore made later on the main thread from the marker's
     * current title and snippet. Hidden or never-opened windows are left alone.
     */
    private void refreshInfoWindow(String markerId) {
        MapElement element = this.markerOverlay.findOverlayById(markerId);
        if (element == null) {
            return;
        }
        if (!(element instanceof InfoWindowMarker)) {
            return;
        }
        InfoWindowMarker carMarker = (InfoWindowMarker) element;
        // Markers with their info window disabled are not refreshed.
        if (!carMarker.infoItem.isInfoWindowEnable()) {
            return;
        }
        InfoWindow infoWindow = carMarker.getChild();
        if (infoWindow == null) {
            return;
        }
        if (infoWindow.isShowing()) {
            this.isHit(carMarker, false, null);
        }
    }

    /**
     * Returns the InfoWindow for an id, whether the id names the window element itself or a
     * marker, in which case the marker's child is returned. The result is null for a null or empty
     * id, after exit, or when nothing matches.
     */
    private InfoWindow getInfoWindowOf(String markerId) {
        if (markerId != null && !markerId.equals("")) {
            if (this.markerOverlay != null) {
                MapElement element = this.markerOverlay.findOverlayById(markerId);
                if (element == null) {
                    return null;
                }
                if (element instanceof InfoWindow) {
                    return (InfoWindow) element;
                }
                if (element instanceof InfoWindowMarker) {
                    InfoWindowMarker carMarker = (InfoWindowMarker) element;
                    return carMarker.getChild();
                }
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * Maps an overlay id back to the PointMarker that addMarker handed out. It returns null for a
     * null or empty id, after exit, an unknown id or an element that is not an InfoWindowMarker.
     */
    private PointMarker findMarkerInfo(String markerId) {
        if (markerId != null && !markerId.equals("")) {
            if (this.markerOverlay != null) {
                MapElement element = this.markerOverlay.findOverlayById(markerId);
                if (element == null) {
                    return null;
                }
                if (!(element instanceof InfoWindowMarker)) {
                    return null;
                }
                InfoWindowMarker carMarker = (InfoWindowMarker) element;
                return carMarker.infoItem;
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * Elements are compared by identity, so only the marker just opened keeps its window. Each
     * call passes render false, and non-marker elements are skipped because closeInfoWindow
     * returns false for them.
     */
    private void closeOtherInfoWindows(final MapElement element) {
        this.markerOverlay.forEachOverlay(new MapViewImpl.OverlayVisitor() {
            @Override
            public void visit(MapElement mapElement) {
                if (mapElement != element) {
                    MarkerInfoWindowDelegate.this.closeInfoWindow(mapElement, false);
                }

            }
        });
    }

    /**
     * The bubble container and its inner layout are built once and reused. A view is appended only
     * if it is not already a child. Views added earlier are removed first, so the layout holds
     * only the latest custom view.
     */
    private View wrapInOverturn(View view) {
        // The wrapper is built on first use from mapView's context; its 10/10/10/30 padding
        // matches addTitleSnippetViews, so custom and default bubbles share the same inset.
        if (this.overturnContainer == null) {
            this.overturnContainer = this.createBubbleLayout(this.mapView.getContext());
            this.overturnContent = new LinearLayout(this.mapView.getContext());
            this.overturnContent.setGravity(Gravity.CENTER);
            this.overturnContent.setOrientation(LinearLayout.VERTICAL);
            this.overturnContent.setPadding(10, 10, 10, 30);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.overturnContainer.addView(this.overturnContent, params);
        }

        // Re-wrapping the view already held changes nothing. For a different view the old content
        // is removed first. For example, wrapping A, then B, then A again leaves only A, and the
        // same container object is returned each time.
        if (this.overturnContent.indexOfChild(view) < 0) {
            this.overturnContent.removeAllViews();
            this.overturnContent.addView(view);
        }

        return this.overturnContainer;
    }

    /**
     * Removes the view only when it is a direct child of mapView; null and views attached
     * elsewhere are ignored.
     */
    private void detachView(View view) {
        if (view != null && this.mapView.indexOfChild(view) >= 0) {
            this.mapView.removeView(view);
        }
    }

    /**
     * The default view is created on first use and afterwards reused, with only its text refreshed
     * for the current marker.
     */
    private void ensureDefaultView(PointMarker carMarker) {
        if (this.defaultInfoView == null) {
            this.defaultInfoView = this.createDefaultView(carMarker);
        } else {
            this.refreshDefaultText(carMarker);
        }

    }

    /**
     * Reached only on the default path, after showInfoWindowFor has dropped any adapter overturn
     * view, so the view refreshed here is one built by createOverturnView.
     */
    private void ensureOverturnView(PointMarker carMarker) {
        if (this.primaryOverturnView == null) {
            this.primaryOverturnView = this.createOverturnView(carMarker);
        } else {
            this.refreshOverturnText(carMarker);
        }

    }

    /**
     * Looks up the text views by ids 1 and 2 and casts them to TextView. A view lacking either id
     * has that part skipped.
     */
    private void refreshOverturnText(PointMarker carMarker) {
        if (this.primaryOverturnView != null && carMarker != null) {
            TextView title = (TextView)this.primaryOverturnView.findViewById(1);
            if (title != null) {
                // A null title is passed straight to setText.
                title.setText(carMarker.getTitle());
            }

            TextView snippet = (TextView)this.primaryOverturnView.findViewById(2);
            if (snippet != null) {
                // An empty snippet is set to GONE so it takes no space. Otherwise it is set
                // VISIBLE and filled.
                if (NaviStringUtil.isEmpty(carMarker.getSnippet())) {
                    snippet.setVisibility(View.GONE);
                } else {
                    snippet.setVisibility(View.VISIBLE);
                    snippet.setText(carMarker.getSnippet());
                }
            }

        }
    }

    /**
     * Same title and snippet rules as refreshOverturnText, applied to the reused default bubble.
     */
    private void refreshDefaultText(PointMarker carMarker) {
        if (this.defaultInfoView != null && carMarker != null) {
            TextView title = (TextView)this.defaultInfoView.findViewById(1);
            if (title != null) {
                title.setText(carMarker.getTitle());
            }

            TextView snippet = (TextView)this.defaultInfoView.findViewById(2);
            if (snippet != null) {
                // Hiding the empty snippet with GONE keeps an old snippet from the previous marker
                // from staying on screen.
                if (NaviStringUtil.isEmpty(carMarker.getSnippet())) {
                    snippet.setVisibility(View.GONE);
                } else {
                    snippet.setVisibility(View.VISIBLE);
                    snippet.setText(carMarker.getSnippet());
                }
            }

        }
    }

    /**
     * Builds the bubble, adds the title and snippet views and fills them from the marker. It
     * starts GONE; showInfoWindowFor sets it INVISIBLE when it first attaches the view to mapView.
     */
    private View createDefaultView(PointMarker carMarker) {
        LinearLayout bubbleLayout = this.createBubbleLayout(this.mapView.getContext());
        this.addTitleSnippetViews(bubbleLayout, this.mapView.getContext());
        bubbleLayout.setVisibility(View.GONE);
        TextView title = (TextView)bubbleLayout.findViewById(1);
        if (title != null) {
            title.setText(carMarker.getTitle());
        }

        TextView snippet = (TextView)bubbleLayout.findViewById(2);
        if (snippet != null) {
            if (NaviStringUtil.isEmpty(carMarker.getSnippet())) {
                snippet.setVisibility(View.GONE);
            } else {
                snippet.setVisibility(View.VISIBLE);
                snippet.setText(carMarker.getSnippet());
            }
        }

        return bubbleLayout;
    }

    /**
     * Overturn counterpart of createDefaultView, using the overturn background and top-heavy
     * padding.
     */
    private View createOverturnView(PointMarker carMarker) {
        LinearLayout overturnLayout = this.createOverturnLayout(this.mapView.getContext());
        this.addOverturnTitleSnippetViews(overturnLayout, this.mapView.getContext());
        overturnLayout.setVisibility(View.GONE);
        TextView title = (TextView)overturnLayout.findViewById(1);
        if (title != null) {
            title.setText(carMarker.getTitle());
        }

        TextView snippet = (TextView)overturnLayout.findViewById(2);
        if (snippet != null) {
            if (NaviStringUtil.isEmpty(carMarker.getSnippet())) {
                snippet.setVisibility(View.GONE);
            } else {
                snippet.setVisibility(View.VISIBLE);
                snippet.setText(carMarker.getSnippet());
            }
        }

        return overturnLayout;
    }

    /**
     * Called by the overlay's hit test and also by refreshInfoWindow and showInfoWindow with
     * fromTap false. The element is cast unchecked, so anything but an InfoWindowMarker throws. It
     * returns false only when infoItem is null, and true otherwise, including for a marker whose
     * info window is disabled.
     */
    @Override
    public boolean isHit(MapElement element, boolean fromTap, GeoPoint touchedPoint) {
        InfoWindowMarker carMarker = (InfoWindowMarker)element;
        PointMarker theCarMarker = carMarker.infoItem;
        // addMarker links infoItem only after the element is in the overlay, so until then isHit
        // returns false for that element.
        if (theCarMarker == null) {
            return false;
        } else {
            if (!theCarMarker.isInfoWindowEnable()) {
                return true;
            }
            if (carMarker.infoItem.isBubble()) {
                // The bubble overlay is created on demand and stored on the markerOverlay, so
                // later bubbles and closeInfoWindow share it.
                BubbleOverlay bubblesOverlay = this.markerOverlay.getBubblesOverlay();
                if (bubblesOverlay == null) {
                    bubblesOverlay = new BubbleOverlay(this.markerOverlay.getContext());
                    this.markerOverlay.setBubblesOverlay(bubblesOverlay);
                }

                // One bubble per bubble id: repeated taps on a bubble marker do not add
                // duplicates.
                if (!bubblesOverlay.containsBubble(carMarker.infoItem.getBubbleId())) {
                    BubbleOptions bubbleOptions = new BubbleOptions();
                    bubbleOptions.setMarker(carMarker.infoItem);
                    bubbleOptions.setBubbleOffset(carMarker.infoItem.getBubbleOffset());
                    // The bubble shows the bubble title when it is non-empty, and the marker's
                    // title otherwise.
                    bubbleOptions.setBubbleText(NaviStringUtil.isEmpty(carMarker.infoItem.getBubbleTitle()) ? carMarker.infoItem.getTitle() : carMarker.infoItem.getBubbleTitle());
                    carMarker.infoItem.setBubbleId(bubblesOverlay.addBubble(bubbleOptions, null));
                }

                return true;
            } else {
                // Non-bubble markers never build views here. The tap is packaged with the element
                // id, its position and the fromTap flag and handled on the main thread by
                // showInfoWindowFor.
                TapMessage msg = new TapMessage();
                msg.markerId = carMarker.getId();
                msg.geoPoint = carMarker.getPosition();
                msg.fromTap = fromTap;
                if (this.messageHandler != null) {
                    this.messageHandler.removeCallbacksAndMessages(msg);
                    Message message = this.messageHandler.obtainMessage();
                    message.obj = msg;
                    this.messageHandler.sendMessage(message);
                }

                return true;
            }
        }
    }

    @Override
    public PointMarker addMarker(PointMarkerOptions options, MarkerControl markerControl) {
        if (this.markerOverlay == null) {
            return null;
        } else {
            InfoWindowMarker carMarker = new InfoWindowMarker(this.markerOverlay);
            carMarker.setOptions(options);
            this.markerOverlay.addOverlay(carMarker);
            // Registers this object with the overlay once for InfoWindowMarker, the same check
            // openInfoWindow makes.
            if (this.markerOverlay.getOverlayRenderer(InfoWindowMarker.class) == null) {
                this.markerOverlay.setRenderedOverlayRenderer(InfoWindowMarker.class, this);
            }

            this.markerOverlay.getMap().requestRender();
            PointMarker infoItem = new PointMarker(options, markerControl, carMarker.getId());
            // The link from element to PointMarker is what findMarkerInfo, isHit and
            // showInfoWindow follow.
            carMarker.infoItem = infoItem;
            return infoItem;
        }
    }

    @Override
    public void clearMarkers() {
        if (this.markerOverlay == null) {
            return;
        }
        this.markerOverlay.removeOverlaysOfType(InfoWindowMarker.class);
        this.markerOverlay.deselectMarker("", false);
        this.dragListener.clear();
    }

    /**
     * Detaches the renderer while markerOverlay is still set, then marks the delegate exited so
     * any queued tap is dropped. It then drops the shared wrapper and default views, emptying
     * their children and background first.
     */
    public void exit() {
        this.messageHandler.removeCallbacks((Runnable)null);
        this.markerOverlay.removeOverlayRenderer(InfoWindowMarker.class);
        this.exited = true;
        this.markerOverlay = null;
        if (this.overturnContainer != null) {
            this.overturnContainer.removeAllViews();
            this.overturnContainer = null;
        }

        if (this.overturnContent != null) {
            this.overturnContent = null;
        }

        if (this.mapView != null) {
            this.mapView = null;
        }

        // The default view is always a LinearLayout from createDefaultView, so the ViewGroup cast
        // holds.
        if (this.defaultInfoView != null) {
            ViewGroup vg = (ViewGroup)this.defaultInfoView;
            if (vg != null) {
                vg.removeAllViews();
            }

            this.defaultInfoView.setBackgroundDrawable(null);
            this.defaultInfoView = null;
        }

    }

    @Override
    public Rect getBound(String markerId) {
        if (this.markerOverlay == null) {
            return null;
        } else {
            synchronized(this.markerOverlay.lock) {
                MapElement element = this.markerOverlay.findOverlayById(markerId);
                if (element == null) {
                    return null;
                } else if (!(element instanceof InfoWindowMarker)) {
                    return null;
                } else {
                    InfoWindowMarker carMarker = (InfoWindowMarker)element;
                    Rect markerBound = carMarker.getBound();
                    // Only the tapped marker is widened, because markerBounds holds just the
                    // window last opened.
                    if (this.markerOverlay.getMarkerOnTapedId() != null && this.markerOverlay.getMarkerOnTapedId().equals(carMarker.getId()) && this.markerOverlay.markerBounds != null) {
                        OnMapTransformer transformer = this.markerOverlay.getMap().getTransformer();
                        Rect bound = new Rect();
                        Rect infoWindowBound = this.markerOverlay.markerBounds.getBound(transformer);
                        bound.left = Math.min(markerBound.left, infoWindowBound.left);
                        bound.right = Math.max(markerBound.right, infoWindowBound.right);
                        bound.top = Math.min(markerBound.top, infoWindowBound.top);
                        bound.bottom = Math.max(markerBound.bottom, infoWindowBound.bottom);
                        return bound;
                    } else {
                        return markerBound;
                    }
                }
            }
        }
    }

    @Override
    public List<LatLng> getBounderPoints(String markerId) {
        LatLng topLeft;
        MapElement element = this.markerOverlay.findOverlayById(markerId);
        Rect bound;
        if (element == null) {
            return null;
        } else if (!(element instanceof InfoWindowMarker)) {
            return null;
        } else {
            List<LatLng> bounder = new ArrayList<>();
            InfoWindowMarker carMarker = (InfoWindowMarker)element;
            bound = carMarker.getBound();
            if (bound != null) {
                // Each edge is divided by 1,000,000: top and bottom become latitudes, left and
                // right longitudes. For example, top 31000000 and left 121500000 give (31.0,
                // 121.5).
                topLeft = new LatLng(bound.top / 1000000.0, (double)bound.left / 1000000.0);
                LatLng bottomLeft = new LatLng(bound.bottom / 1000000.0, (double)bound.left / 1000000.0);
                LatLng topRight = new LatLng(bound.top / 1000000.0, (double)bound.right / 1000000.0);
                LatLng bottomRight = new LatLng(bound.bottom / 1000000.0, (double)bound.right / 1000000.0);
                bounder.add(topLeft);
                bounder.add(bottomLeft);
                bounder.add(topRight);
                bounder.add(bottomRight);
            }

            InfoWindow infoWindow = this.getInfoWindowOf(markerId);
            if (infoWindow != null && infoWindow.isShowing()) {
                // The window's bound is computed through the current map transformer and converted
                // with the same division as the marker's bound.
                bound = infoWindow.getBound(this.markerOverlay.getMap().getTransformer());
                if (bound != null) {
                    topLeft = new LatLng(bound.top / 1000000.0, (double)bound.left / 1000000.0);
                    LatLng bottomLeft = new LatLng(bound.bottom / 1000000.0, (double)bound.left / 1000000.0);
                    LatLng topRight = new LatLng(bound.top / 1000000.0, (double)bound.right / 1000000.0);
                    LatLng bottomRight = new LatLng(bound.bottom / 1000000.0, (double)bound.right / 1000000.0);
                    bounder.add(topLeft);
                    bounder.add(bottomLeft);
                    bounder.add(topRight);
                    bounder.add(bottomRight);
                }
            }

            return bounder;
        }
    }

    @Override
    public Point getFixingPoint(String markerId) {
        if (this.markerOverlay == null) {
            return null;
        } else {
            synchronized(this.markerOverlay.lock) {
                MapElement element = this.markerOverlay.findOverlayById(markerId);
                if (element == null) {
                    return null;
                } else if (!(element instanceof InfoWindowMarker)) {
                    return null;
                } else {
                    InfoWindowMarker carMarker = (InfoWindowMarker)element;
                    return carMarker.getScreenPoint();
                }
            }
        }
    }

    @Override
    public InfoWindowAnimationManager getInfoWindowAnimationManager() {
        if (this.infoWindowAnimator == null) {
            this.infoWindowAnimator = new InfoWindowAnimationManager(this.animationSetter);
        }

        return this.infoWindowAnimator;
    }

    @Override
    public CarMarker.MarkerClickCallback getOnClickListener(String markerId) {
        if (this.markerOverlay == null) {
            return null;
        } else {
            synchronized(this.markerOverlay.lock) {
                MapElement element = this.markerOverlay.findOverlayById(markerId);
                if (element == null) {
                    return null;
                } else if (!(element instanceof InfoWindowMarker)) {
                    return null;
                } else {
                    InfoWindowMarker carMarker = (InfoWindowMarker)element;
                    return carMarker.getClickListener();
                }
            }
        }
    }

    @Override
    public LatLng getPosition(String markerId) {
        if (this.markerOverlay == null) {
            return null;
        } else {
            try {
                synchronized(this.markerOverlay.lock) {
                    MapElement element = this.markerOverlay.findOverlayById(markerId);
                    if (element == null) {
                        return null;
                    } else if (!(element instanceof InfoWindowMarker)) {
                        return null;
                    } else {
                        InfoWindowMarker carMarker = (InfoWindowMarker)element;
                        GeoPoint gp = carMarker.getPosition();
                        return gp != null ? MapUtil.getLatLngFromGeoPoint(gp) : null;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    @Override
    public float getRotateAngle(String markerId) {
        if (this.markerOverlay == null) {
            return 0.0F;
        } else {
            synchronized(this.markerOverlay.lock) {
                MapElement element = this.markerOverlay.findOverlayById(markerId);
                if (element == null) {
                    return 0.0F;
                } else if (!(element instanceof InfoWindowMarker)) {
                    return 0.0F;
                } else {
                    InfoWindowMarker carMarker = (InfoWindowMarker)element;
                    return carMarker.getRotateAngle();
                }
            }
        }
    }

    @Override
    public Rect getScreenRect(String markerId) {
        if (this.markerOverlay == null) {
            return null;
        } else {
            synchronized(this.markerOverlay.lock) {
                MapElement element = this.markerOverlay.findOverlayById(markerId);
                if (element == null) {
                    return null;
                } else if (!(element instanceof InfoWindowMarker)) {
                    return null;
                } else {
                    OnMapTransformer transformer = this.markerOverlay.getMap().getTransformer();
                    InfoWindowMarker carMarker = (InfoWindowMarker)element;
                    return carMarker.getScreenBound(transformer);
                }
            }
        }
    }

    @Override
    public boolean hideInfoWindow(String markerId) {
        if (this.markerOverlay == null) {
            return false;
        } else {
            MapElement element = this.markerOverlay.findOverlayById(markerId);
            return this.closeInfoWindow(element, true);
        }
    }

    @Override
    public boolean isClickable(String markerId) {
        if (this.markerOverlay == null) {
            return false;
        } else {
            synchronized(this.markerOverlay.lock) {
                MapElement element = this.markerOverlay.findOverlayById(markerId);
                if (element == null) {
                    return false;
                } else if (!(element instanceof InfoWindowMarker)) {
                    return false;
                } else {
                    InfoWindowMarker carMarker = (InfoWindowMarker)element;
                    return carMarker.clickable;
                }
            }
        }
    }

    @Override
    public boolean isFixingPointEnabled(String markerId) {
        if (this.markerOverlay == null) {
            return false;
        } else {
            synchronized(this.markerOverlay.lock) {
                MapElement element = this.markerOverlay.findOverlayById(markerId);
                if (element == null) {
                    return false;
                } else if (!(element instanceof InfoWindowMarker)) {
                    return false;
                } else {
                    InfoWindowMarker carMarker = (InfoWindowMarker)element;
                    return carMarker.isPinned();
                }
            }
        }
    }

    @Override
    public boolean isInfoWindowShown(String markerId) {
        if (markerId != null && !markerId.equals("")) {
            if (this.markerOverlay == null) {
                return false;
            } else {
                MapElement element = this.markerOverlay.findOverlayById(markerId);
                if (element == null) {
                    return false;
                } else if (!(element instanceof InfoWindowMarker)) {
                    return false;
                } else {
                    InfoWindowMarker carMarker = (InfoWindowMarker)element;
                    return carMarker.getChild() != null && carMarker.getChild().isShowing();
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public void removeMarker(String markerId) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            MapElement element = this.markerOverlay.removeOverlayById(markerId, false);
            if (element != null) {
                if (element instanceof InfoWindowMarker) {
                    element.destroy();
                    if (markerId.equals(this.markerOverlay.getMarkerOnTapedId())) {
                        this.markerOverlay.deselectMarker("", false);
                    }
                }
            }
        }
        if (this.markerOverlay.getMap() != null) {
            this.markerOverlay.getMap().requestRender();
        }
    }

    @Override
    public void setAlpha(String markerId, float alpha) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            MapElement element = this.markerOverlay.findOverlayById(markerId);
            if (element == null) {
                return;
            }
            if (!(element instanceof InfoWindowMarker)) {
                return;
            }
            InfoWindowMarker carMarker = (InfoWindowMarker) element;
            carMarker.setAlpha(alpha);
        }
        this.markerOverlay.getMap().requestRender();
    }

    @Override
    public void setAnchor(String markerId, float anchorX, float anchorY) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            MapElement element = this.markerOverlay.findOverlayById(markerId);
            if (element == null) {
                return;
            }
            if (!(element instanceof InfoWindowMarker)) {
                return;
            }
            InfoWindowMarker carMarker = (InfoWindowMarker) element;
            carMarker.setAnchor(anchorX, anchorY);
        }
        this.markerOverlay.getMap().requestRender();
    }

    @Override
    public void setAnimation(String markerId, InfoWindowAnimation animation) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            MapElement element = this.markerOverlay.findOverlayById(markerId);
            if (element == null) {
                return;
            }
            if (!(element instanceof InfoWindowMarker)) {
                return;
            }
            InfoWindowMarker carMarker = (InfoWindowMarker) element;
            carMarker.setAnimation(animation.animation);
        }
    }

    @Override
    public void setAnimationListener(String markerId, InfoWindowAnimation.AnimationListener listener) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            MapElement element = this.markerOverlay.findOverlayById(markerId);
            if (element == null) {
                return;
            }
            if (!(element instanceof InfoWindowMarker)) {
                return;
            }
            InfoWindowMarker carMarker = (InfoWindowMarker) element;
            carMarker.setAnimationListener(listener);
        }
    }

    @Override
    public void setBitmap(String markerId, Bitmap bitmap) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            MapElement element = this.markerOverlay.findOverlayById(markerId);
            if (element == null) {
                return;
            }
            if (!(element instanceof InfoWindowMarker)) {
                return;
            }
            InfoWindowMarker carMarker = (InfoWindowMarker) element;
            carMarker.setBitmap(bitmap);
        }
        this.markerOverlay.getMap().requestRender();
    }

    @Override
    public void setClickable(String markerId, boolean clickable) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            MapElement element = this.markerOverlay.findOverlayById(markerId);
            if (element == null) {
                return;
            }
            if (!(element instanceof InfoWindowMarker)) {
                return;
            }
            InfoWindowMarker carMarker = (InfoWindowMarker) element;
            carMarker.setClickable(clickable);
        }
        this.markerOverlay.getMap().requestRender();
    }

    @Override
    public void setDraggable(String markerId, boolean draggable) {
        if (this.markerOverlay == null) {
            return;
        }
        this.markerOverlay.getMap().requestRender();
    }

    @Override
    public void setFixingPoint(String markerId, int left, int top) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            MapElement element = this.markerOverlay.findOverlayById(markerId);
            if (element == null) {
                return;
            }
            if (!(element instanceof InfoWindowMarker)) {
                return;
            }
            InfoWindowMarker carMarker = (InfoWindowMarker) element;
            carMarker.setScreenPosition(left, top);
        }
    }

    @Override
    public void setFixingPointEnable(String markerId, boolean enabled) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            MapElement element = this.markerOverlay.findOverlayById(markerId);
            if (element == null) {
                return;
            }
            if (!(element instanceof InfoWindowMarker)) {
                return;
            }
            InfoWindowMarker carMarker = (InfoWindowMarker) element;
            carMarker.setPinned(enabled);
        }
    }

    @Override
    public void setIcon(String markerId, CarMarkerIcon markerIcon) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            MapElement element = this.markerOverlay.findOverlayById(markerId);
            if (element == null) {
                return;
            }
            if (!(element instanceof InfoWindowMarker)) {
                return;
            }
            InfoWindowMarker carMarker = (InfoWindowMarker) element;
            carMarker.setBitmapSource(markerIcon);
        }
        this.markerOverlay.getMap().requestRender();
    }

    @Override
    public void setInfoWindowUnique(boolean unique) {
        this.infoWindowUnique = unique;
    }

    @Override
    public void setMarkerOptions(String markerId, PointMarkerOptions options) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            MapElement element = this.markerOverlay.findOverlayById(markerId);
            if (element == null) {
                return;
            }
            if (!(element instanceof InfoWindowMarker)) {
                return;
            }
            InfoWindowMarker carMarker = (InfoWindowMarker) element;
            carMarker.setOptions(options);
        }
        this.markerOverlay.getMap().requestRender();
    }

    @Override
    public void setMarkerRotateAngle(String markerId, float angle) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            MapElement element = this.markerOverlay.findOverlayById(markerId);
            if (element == null) {
                return;
            }
            if (!(element instanceof InfoWindowMarker)) {
                return;
            }
            InfoWindowMarker carMarker = (InfoWindowMarker) element;
            carMarker.setRotateAngle(angle);
        }
        this.markerOverlay.getMap().requestRender();
    }

    @Override
    public void setNaviState(String markerId, boolean naviStarted, boolean navi) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            MapElement element = this.markerOverlay.findOverlayById(markerId);
            if (element == null) {
                return;
            }
            if (!(element instanceof InfoWindowMarker)) {
                return;
            }
            InfoWindowMarker carMarker = (InfoWindowMarker) element;
            carMarker.fixedOnScreen = naviStarted;
            carMarker.followNaviCenter = navi;
        }
        this.markerOverlay.getMap().requestRender();
    }

    @Override
    public void setOnClickListener(String markerId, CarMarker.MarkerClickCallback clickListener) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            MapElement element = this.markerOverlay.findOverlayById(markerId);
            if (element == null) {
                return;
            }
            if (!(element instanceof InfoWindowMarker)) {
                return;
            }
            InfoWindowMarker carMarker = (InfoWindowMarker) element;
            carMarker.setClickListener(clickListener);
        }
    }

    @Override
    public void setOnTapMapInfoWindowHidden(String markerId, boolean hidden) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            MapElement element = this.markerOverlay.findOverlayById(markerId);
            if (element == null) {
                return;
            }
            if (!(element instanceof InfoWindowMarker)) {
                return;
            }
            this.markerOverlay.setOnTapMapViewInfoWindowHidden(hidden);
        }
        this.markerOverlay.getMap().requestRender();
    }

    @Override
    public void setPosition(String markerId, LatLng position) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            MapElement element = this.markerOverlay.findOverlayById(markerId);
            if (element == null) {
                return;
            }
            if (!(element instanceof InfoWindowMarker)) {
                return;
            }
            InfoWindowMarker carMarker = (InfoWindowMarker) element;
            carMarker.setPosition2(MapUtil.getGeoPointFromLatLng(position));
        }
        this.markerOverlay.getMap().requestRender();
    }

    @Override
    public void setPositionNotUpdate(String markerId, LatLng position) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            MapElement element = this.markerOverlay.findOverlayById(markerId);
            if (element == null) {
                return;
            }
            if (!(element instanceof InfoWindowMarker)) {
                return;
            }
            InfoWindowMarker carMarker = (InfoWindowMarker) element;
            carMarker.setPosition2(MapUtil.getGeoPointFromLatLng(position));
            if (markerId.equals(this.markerOverlay.getMarkerOnTapedId()) && this.markerOverlay.markerBounds != null) {
                GeoPoint gp = MapUtil.getGeoPointFromLatLng(position);
                this.markerOverlay.markerBounds.setAnchorPoint(gp);
            }
        }
    }

    @Override
    public void setRotateAngleNotUpdate(String markerId, float angle) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            MapElement element = this.markerOverlay.findOverlayById(markerId);
            if (element == null) {
                return;
            }
            if (!(element instanceof InfoWindowMarker)) {
                return;
            }
            InfoWindowMarker carMarker = (InfoWindowMarker) element;
            carMarker.setRotateAngle(angle);
        }
    }

    @Override
    public void setSnippet(String markerId, String snippet) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            if (!markerId.equals(this.markerOverlay.getMarkerOnTapedId())) {
                return;
            }
            this.markerOverlay.setSelectedMarker("", true, true);
        }
        this.refreshInfoWindow(markerId);
    }

    @Override
    public void setTitle(String markerId, String title) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            if (!markerId.equals(this.markerOverlay.getMarkerOnTapedId())) {
                return;
            }
            this.markerOverlay.setSelectedMarker("", true, true);
        }
        this.refreshInfoWindow(markerId);
    }

    @Override
    public void setVisible(String markerId, boolean visible) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            MarkerItem element = this.markerOverlay.findOverlayById(markerId);
            if (element == null) {
                return;
            }
            element.setVisible(visible);
        }
        if (this.markerOverlay != null) {
            this.markerOverlay.getMap().requestRender();
        }
    }

    @Override
    public void setZIndex(String markerId, float zIndex) {
        if (this.markerOverlay == null) {
            return;
        }
        synchronized (this.markerOverlay.lock) {
            MapElement element = this.markerOverlay.removeOverlayById(markerId, false);
            if (element == null) {
                return;
            }
            element.setZIndex(zIndex);
            // Re-adding the element places it according to its new z-index
            this.markerOverlay.addOverlay(element);
            this.markerOverlay.getMap().requestRender();
        }
    }

    @Override
    public boolean showInfoWindow(String markerId) {
        if (this.markerOverlay == null) {
            return false;
        } else {
            MapElement element = this.markerOverlay.findOverlayById(markerId);
            if (element == null) {
                return false;
            } else if (!(element instanceof InfoWindowMarker)) {
                return false;
            } else if (!((InfoWindowMarker)element).infoItem.isInfoWindowEnable()) {
                return false;
            } else {
                InfoWindowMarker carMarker = (InfoWindowMarker)element;
                if (carMarker.infoItem.isBubble()) {
                    BubbleOverlay bubblesOverlay = this.markerOverlay.getBubblesOverlay();
                    if (bubblesOverlay == null) {
                        bubblesOverlay = new BubbleOverlay(this.markerOverlay.getContext());
                        this.markerOverlay.setBubblesOverlay(bubblesOverlay);
                    }

                    // Same one-bubble-per-id rule as in isHit.
                    if (!bubblesOverlay.containsBubble(carMarker.infoItem.getBubbleId())) {
                        BubbleOptions bubbleOptions = new BubbleOptions();
                        bubbleOptions.setBubbleOffset(carMarker.infoItem.getBubbleOffset());
                        bubbleOptions.setMarker(carMarker.infoItem);
                        bubbleOptions.setBubbleText(NaviStringUtil.isEmpty(carMarker.infoItem.getBubbleTitle()) ? carMarker.infoItem.getTitle() : carMarker.infoItem.getBubbleTitle());
                        carMarker.infoItem.setBubbleId(bubblesOverlay.addBubble(bubbleOptions, null));
                    }
                } else {
                    this.isHit(carMarker, false, null);
                }

                this.markerOverlay.getMap().requestRender();
                return true;
            }
        }
    }

    @Override
    public boolean startAnimation(String markerId) {
        if (this.markerOverlay == null) {
            return false;
        } else {
            synchronized (this.markerOverlay.lock) {
                MapElement element = this.markerOverlay.findOverlayById(markerId);
                if (element == null) {
                    return false;
                }
                if (!(element instanceof InfoWindowMarker)) {
                    return false;
                }
                InfoWindowMarker carMarker = (InfoWindowMarker) element;
                boolean animationStarted = carMarker.startAnimation();
                this.markerOverlay.getMap().requestRender();
                return animationStarted;
            }
        }
    }

    /**
     * onMarkerSelected must run before onDrag moves anything, and clear resets the state without
     * firing any callback.
     */
    public interface InfoWindowDragListener {
        void onMarkerSelected(String markerId);

        void onDrag(MotionEvent event);

        void clear();
    }

    /**
     * Payload of a tap message; showInfoWindowFor uses only markerId from it.
     */
    static class TapMessage {
        String markerId;
        GeoPoint geoPoint;
        boolean fromTap;

        private TapMessage() {
            this.markerId = "";
            this.geoPoint = null;
            this.fromTap = false;
        }
    }
}
