/*
 * Turns route text labels into map markers and keeps them in step across refreshes. processMarker
 * is the entry point: after the no-park and block passes, handleLablesMarker compares incoming
 * labels with preLableMarker, keyed by name plus route id, and marks each as moved (flag 1) or
 * unchanged (flag 2). drawMarker then creates markers for labels whose flag is 0, moves those with
 * flag 1 and tries to re-show those with flag 2. Later passes drop markers whose label vanished or
 * changed type, hide type-2 markers that are off screen or overlap collideMarker, and cap how many
 * markers are visible. Every pass reads and mutates the inherited maps markers, bitmaps and
 * preLableMarker and the list drawLables, so the order in processMarker matters.
 */
package com.didi.map.alpha.maps.internal;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.Keep;

import com.didi.map.base.TextLableOnRoute;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.LatLng;
import com.fenrano.api.CarMarkerIconFactory;
import com.fenrano.api.CarMarker;
import com.fenrano.api.PointMarker;
import com.fenrano.api.MarkerManagerBase;
import com.fenrano.api.PointMarkerOptions;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Keep
public class LableMarkerManager_v1 extends MarkerManagerBase {

    @Keep
    public LableMarkerManager_v1(DidiMap didiMap) {
        super(didiMap);
    }

    // Returns true when the label should not be added as a marker.
    private boolean preprocessingMarker(TextLableOnRoute textLable) {
        // Rejects on a missing map, a null name or a bitmap that cannot be built; otherwise only a
        // type-2 label can be rejected, and only by the screen test below.
        if (didiMap == null) {
            return true;
        }
        String text = textLable.name;
        if (text == null) {
            return true;
        }
        boolean isOutScreen;
        boolean checkRecoverVisible;

        DoublePoint point1 = new DoublePoint(textLable.posX, textLable.posY);
        GeoPoint geoPoint = pixel20ToGeo(point1, null);
        int type = textLable.type;
        // Labels left of the screen middle get direction 2 and anchor at their right edge, so they
        // extend leftwards; others get 1. Type 2 is always centred (0). Example: width 1080 and
        // screen x 300 gives 300 < 540, so direction 2 and anchorU 1.0.
        int direction = didiMap.toScreentLocation(geoPoint).x < didiMap.getWidth() / 2 ? 2 : 1;
        if (type == 2) {
            direction = 0;
        }

        String file = getMarkerFileName(direction, textLable.type, text);
        int color = getTextColor(textLable.type, text);
        Bitmap bitmap = null;
        // The cache is keyed by label text alone, so a cached bitmap is reused whatever direction
        // or colour the label now has.
        if (mCacheBitmap.get(text) != null) {
            bitmap = mCacheBitmap.get(text);
        } else {
            boolean showIcon = checkshowIcon(textLable);
            bitmap = getMarkerBitmap(text, color, file, type, showIcon, direction);
            if (text != null && bitmap != null) {
                mCacheBitmap.put(text, bitmap);
            } else {
                return true;
            }
        }

        float anchorU = 0.5f;
        if (direction == 0) {
            anchorU = 0.5f;
        } else if (direction == 1) {
            anchorU = 0.0f;
        } else if (direction == 2) {
            anchorU = 1.0f;
        }
        Rect markerBound = getPreprocessingMarkerBound(bitmap, geoPoint, anchorU, 1.0f);
        isOutScreen = checkMarkerOutScreen(markerBound);
        // For any type other than 2 isOutScreen is forced false, so the check at the end can never
        // reject it.
        if(textLable.type != 2)
            isOutScreen = false;
        checkRecoverVisible = checkMarkerRecoverVisible(markerBound);
        // Rejection needs both conditions: the bound lies off screen and it overlaps no visible
        // marker.
        if (isOutScreen && checkRecoverVisible) {
            return true;
        }

        return false;
    }

    @Override
    public PointMarker createMarker(TextLableOnRoute textLable) {
        // Types 3, 4 and 6 and types that ignore collisions skip both the visible-count limit and
        // the preprocessing test.
        if (textLable.type != 4
                && textLable.type != 3
                && textLable.type != 6
                && !isIgnoreCollide(textLable.type)) {
            // Once five labels from drawLables already have visible markers, no further marker is
            // created in this pass.
            if (!checkShowMarkerCountRecoverVisible()) {
                return null;
            }
            if (preprocessingMarker(textLable)) {
                return null;
            }
        }
        int zIndex;
        String text = textLable.name;
        DoublePoint point = new DoublePoint(textLable.posX, textLable.posY);
        // Resulting z order: type 6 is 16, type 5 is 15, every other type is 14.
        if (textLable.type == 5) {
            zIndex = 15;
        } else {
            zIndex = 14;
        }
        if (textLable.type == 6) {
            zIndex = 16;
        }
        LatLng position = pixel20ToLatLng(point, null);

        int type = textLable.type;
        int direction = this.getMarkerScreenDirection(textLable);
        String file = getMarkerFileName(direction, type, text);
        int txtColor = getTextColor(type, text);
        boolean showIcon = checkshowIcon(textLable);
        // The bitmap is built fresh here instead of being read from mCacheBitmap, and it is stored
        // in bitmaps under the label name so that removals can drop it.
        Bitmap bitmap = getMarkerBitmap(text, txtColor, file, type, showIcon, direction);
        bitmaps.put(text, bitmap);
        PointMarkerOptions markerOptions = new PointMarkerOptions();
        markerOptions.setPosition(position);
        markerOptions.setDescriptor(CarMarkerIconFactory.fromBitmap(bitmap));

        // A centred bottom anchor is used at creation; once the marker exists it is replaced by
        // the anchor that matches its direction.
        markerOptions.setAnchor(0.5f, 1.0f);
        markerOptions.setTitle(text);
        markerOptions.setZIndex(zIndex);
        markerOptions.setDraggable(false);
        markerOptions.setFlat(false);
        markerOptions.avoidCollision(false);
        markerOptions.setVisible(true);
        markerOptions.setAnimation(false);
        markerOptions.setTouchable(false);

        PointMarker marker = didiMap.addMarker(markerOptions);
        if (marker != null && text != null) {
            marker.setClickable(false);
            marker.setMarkerType(textLable.type);
            // 设置显示位置在屏上边中的哪个位置即左,上,右
            marker.setDirection(direction);

            // Direction 1 puts the left edge on the point (u 0), 2 puts the right edge there (u
            // 1); 0 and the -1 that a null label would give stay centred.
            float anchorU1 = 0.5f;
            if (direction == 0) {
                anchorU1 = 0.5f;
            } else if (direction == 1) {
                anchorU1 = 0.0f;
            } else if (direction == 2) {
                anchorU1 = 1.0f;
            }
            marker.setAnchor(anchorU1, 1.0f);

            marker.setChargeInfo(textLable.chargeInfo);
        }

        return marker;
    }

    @Override
    public LatLng getPosition(TextLableOnRoute textLable) {
        // Uses the same posX/posY conversion as createMarker, so the result matches where that
        // label's marker is placed.
        DoublePoint point = new DoublePoint(textLable.posX, textLable.posY);
        LatLng latlng = pixel20ToLatLng(point, null);
        return latlng;
    }

    @Override
    public void processMarker(List<TextLableOnRoute> lables) {
        // A hidden manager, a null list or an empty list removes every marker and stops.
        if (!visible || lables == null || lables.size() == 0) {
            clearMarker();
            return;
        }

        this.handleNoParkLable(lables);
        this.handleBlockLable(lables);

        // The list is checked again because the no-park and block passes receive it before any
        // drawing happens.
        if (lables.size() > 0) {
            // Markers are drawn before the collision, trim and count passes, which only work on
            // markers that already exist.
            this.handleLablesMarker(lables);
            this.handlOtherMarkerCollide();
            this.handlMarkerTrim();
            this.handlLablesMarkerCollide();
            this.handlShowMarkerCount();
        }
    }

    private Runnable updateMarkerPosition = new Runnable() {
        @Override
        public void run() {
            // A null value ends the whole run, not just this entry; entries with no pending
            // position are skipped.
            for (String key : markers.keySet()) {
                PointMarker marker = markers.get(key);
                if (marker == null) {
                    return;
                }
                if (marker.getPendingPosition() == null) {
                    continue;
                }
                // Type-2 markers move without the entry animation; every moved marker then has its
                // visibility checked again through markerRecoverVisible.
                if (marker.getType() != 2) {
                    markerAnimationIn(marker);
                }
                LatLng position = marker.getPendingPosition();
                marker.setPosition(position);
                marker.setPendingPosition(null);
                markerRecoverVisible(marker);
            }
        }
    };

    private void handleLablesMarker(List<TextLableOnRoute> lables) {
        if (lables.size() <= 0) {
            this.clearMarker();
        }

        isHaveMultiRouteBubble = false;

        for (TextLableOnRoute textLable : lables) {
            if (this.isMultiRouteBubble(textLable.type)) {
                isHaveMultiRouteBubble = true;
            }
            // The route id is appended to the name in place, so the same text on two routes yields
            // two keys. Example: "Main St" on route 7 becomes "Main St;7".
            textLable.name = textLable.name + ";" + textLable.routeID;
            String name = textLable.name;
            if (preLableMarker.containsKey(name)) {
                TextLableOnRoute lable = preLableMarker.get(name);
                // With the same type, the stored earlier label object takes the new position and
                // its flag, and that object, not the incoming one, is what gets drawn.
                if (lable.type == textLable.type) {
                    if (lable.posX != textLable.posX || lable.posY != textLable.posY) {
                        lable.posX = textLable.posX;
                        lable.posY = textLable.posY;
                        lable.flag = 1; // change;
                    } else {
                        lable.flag = 2; // no change;
                    }
                } else {
                    // A type change discards the old marker and its bitmap; the new label replaces
                    // the entry with the flag it arrived with.
                    if (markers.containsKey(name)) {
                        PointMarker marker = markers.get(name);
                        if (marker != null) {
                            bitmaps.remove(name);
                            marker.remove();
                            markers.remove(name);
                        }
                    }
                    preLableMarker.remove(name);
                    preLableMarker.put(name, textLable);
                }
            } else if(!name.contains("匝道")){
                preLableMarker.put(name, textLable);
            }
        }

        drawLables.clear();

        for (TextLableOnRoute textLable : lables) {
            boolean flag = true;
            String name = textLable.name;
            flag &= checkCurMarkerCondition(textLable);
            // Only labels that pass checkCurMarkerCondition and still match the stored type are
            // drawn.
            if (flag == true && preLableMarker.get(name).type == textLable.type) {
                drawLables.add(preLableMarker.get(name));
            }
        }

        // preLableMarker is rebuilt from the labels drawMarker accepted, so on the next call it
        // holds only what was drawn now.
        preLableMarker.clear();
        for (TextLableOnRoute textLable : drawLables) {
            if (this.drawMarker(textLable)) {
                preLableMarker.put(textLable.name, textLable);
            }
        }

        if (lables.size() <= 0) {
            this.clearMarker();
        }
    }

    private boolean drawMarker(TextLableOnRoute textLable) {
        // Labels hidden at the current scale lose their marker and bitmap, and returning false
        // keeps them out of preLableMarker.
        if (!isLableMarkerVisibleForMapScaleChanged(textLable.type)) {
            String name = textLable.name;
            if (markers.containsKey(name)) {
                PointMarker marker = markers.get(name);
                if (marker != null) {
                    bitmaps.remove(name);
                    marker.remove();
                    markers.remove(name);
                }
            }
            return false;
        }
        PointMarker marker = null;
        if (textLable.flag == 0) { // add
            String name = textLable.name;
            if (!markers.containsKey(name)) {
                // createMarker returns null when the visible-count limit or the preprocessing test
                // rejects the label; the label is then not kept.
                marker = createMarker(textLable);
                if (marker == null) {
                    return false;
                }
                markerAnimationIn(marker);
                // Clickable labels pass their route id to the listener and hide their own marker
                // when tapped.
                if (isOnClickMarker(textLable.type)) {
                    marker.setClickable(true);
                    marker.setOnClickListener(new CarMarker.MarkerClickCallback() {

                        @Override
                        public boolean onMarkerClick(PointMarker marker) {
                            if (onSelectMapRouteIdListener != null) {
                                onSelectMapRouteIdListener.onRouteIdSelected(textLable.routeID);
                            }
                            marker.setVisible(false);
                            return true;
                        }
                    });
                }
                markers.put(name, marker);
            }
        } else if (textLable.flag == 1) { // position change
            DoublePoint point = new DoublePoint(textLable.posX, textLable.posY);
            LatLng position = pixel20ToLatLng(point, null);
            marker = markers.get(textLable.name);
            if (marker != null) {
                // A hidden marker that moves is offered a chance to reappear at its new place; a
                // visible one is simply moved.
                if (marker.isVisible() == false) {
                    marker.setPosition(position);
                    markerRecoverVisible(marker);
                } else {
                    marker.setPosition(position);
                }
            }

        } else { // no change
            marker = markers.get(textLable.name);
            if (marker != null) {
                markerRecoverVisible(marker);
            }
        }

        return true;
    }

    private void handlMarkerTrim() {
        // iterator.remove keeps the map and the iteration in step while entries are removed; a
        // null value stops the trim.
        Iterator<Map.Entry<String, PointMarker>> iterator = markers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, PointMarker> entry = iterator.next();
            String name = entry.getKey();
            PointMarker marker = entry.getValue();
            if (marker == null) {
                return;
            }
            // Markers whose name was not drawn this pass, or whose type no longer matches, are
            // removed; the rest are hidden when off screen or checked against the navigation
            // state.
            if (preLableMarker.containsKey(name)) {
                TextLableOnRoute label = preLableMarker.get(name);
                if (label != null) {
                    if (label.type != marker.getType()) {
                        this.removeMarker(marker);
                        iterator.remove();
                    } else {
                        if (checkMarkerOutScreen(marker)) {
                            marker.setVisible(false);
                        } else {
                            handlCarMarkerNaviState(marker);
                        }
                    }
                }
            } else {
                this.removeMarker(marker);
                iterator.remove();
            }
        }
    }

    private void handlCarMarkerNaviState(PointMarker marker) {

        // Can only hide a marker, never show one.
        if (collideMarker == null) {
            return;
        }

        if (marker == null) {
            return;
        }

        if (!marker.isVisible()) {
            return;
        }

        boolean checkCarMarkerNaviStateRecoverVisible = checkCarMarkerNaviStateRecoverVisible(marker);
        if (!checkCarMarkerNaviStateRecoverVisible) {
            marker.setVisible(false);
        }
    }

    private int getMarkerScreenDirection(TextLableOnRoute textLable) {

        if (textLable == null) {
            return -1;
        }

        DoublePoint point1 = new DoublePoint(textLable.posX, textLable.posY);
        GeoPoint geoPoint = pixel20ToGeo(point1, null);
        int type = textLable.type;
        int direction = didiMap.toScreentLocation(geoPoint).x < didiMap
                .getWidth() / 2 ? 2 : 1;
        if (type == 2) {
            direction = 0;
        }
        return direction;
    }

    private int getMarkerScreenDirection(PointMarker marker) {

        if (marker == null) {
            return -1;
        }
        Rect rect = getMarkerBound(marker);

        // Takes the edge that faces the anchor point: the left edge for direction 1, the right
        // edge for 2, otherwise the centre, and then applies the same half-screen rule as for
        // labels.
        int X = rect.centerX();
        int direction = marker.getDirection();
        if (direction == 1) {
            X = rect.left;
        } else if (direction == 2) {
            X = rect.right;
        }
        direction = X < didiMap.getWidth() / 2 ? 2 : 1;
        return direction;
    }

    private boolean checkMarkerOutScreen(PointMarker marker) {

        if (marker == null) {
            return true;
        }

        // A missing map or projection counts as off screen; only a type-2 marker with a visible
        // collideMarker is checked against the screen.
        if (didiMap == null || didiMap.getProjection() == null) {
            return true;
        }

        if (marker.getType() != 2) {
            return false;
        }

        if (collideMarker == null) {
            return false;
        }

        if (!collideMarker.isVisible()) {
            return false;
        }

        Rect rect1 = getMarkerBound(marker);
        return checkMarkerOutScreen(rect1);
    }

    private boolean checkMarkerScreenInRecoverVisible(PointMarker marker) {

        // True only for a hidden marker that is no longer off screen.
        if (marker == null || marker.isVisible()) {
            return false;
        }

        boolean screenInMarker = checkMarkerOutScreen(marker);
        return !screenInMarker;
    }

    private boolean markerRecoverVisible(PointMarker marker) {

        // An already visible marker returns true at once. Otherwise every gate below must pass, in
        // this order, before the marker is shown; any failure leaves it hidden and returns false.
        if (marker.isVisible()) {
            return true;
        }

        // A true result here means another marker blocks this one.
        boolean checkForceTopMarkerVisible = this.checkOtherMarkerCollideRecoverVisible(marker);
        if (checkForceTopMarkerVisible) {
            return false;
        }

        boolean recollide = this.checkMarkerCollideRecoverVisible(marker);
        if (!recollide) {
            return false;
        } else {
            boolean checkCarMarkerNaviStateRecoverVisible = checkCarMarkerNaviStateRecoverVisible(marker);
            if (!checkCarMarkerNaviStateRecoverVisible) {
                return false;
            }

            boolean checkMarkerScreenOut = checkMarkerScreenInRecoverVisible(marker);
            if (!checkMarkerScreenOut) {
                return false;
            }

            // Markers other than type 2 also need fewer than two blue markers visible.
            if (marker.getType() != 2) {
                boolean showmark = this.checkShowMarkerBlueCountRecoverVisible();
                if (!showmark) {
                    return false;
                }
            }

            boolean checkLabelRecoverVisible = this.checkShowMarkerCountRecoverVisible();
            if (!checkLabelRecoverVisible) {
                return false;
            }
            marker.setVisible(true);
            return true;
        }
    }

    private boolean checkCarMarkerNaviStateRecoverVisible(PointMarker marker) {
        // True means the marker may show. A type-2 marker is checked only in navigation modes 1 or
        // 3 while collideMarker is visible; it may show only when its top lies below
        // collideMarker's centre. Example: centerY 800 and top 820 gives true.
        boolean isCollide = true;
        if (marker != null) {
            if (2 != marker.getType()) {
                return true;
            }

            if (collideMarker == null) {
                return true;
            }

            if (!collideMarker.isVisible()) {
                return true;
            }

            if (naviMapMode == 1
                    || naviMapMode == 3) {
                // Multi-route bubbles block it outright while isHaveMultiRouteBubbleApollo is 0.
                if (isHaveMultiRouteBubble && isHaveMultiRouteBubbleApollo == 0) {
                    return false;
                }
                Rect rect1 = getMarkerBound(marker);
                Rect rect2 = getMarkerBound(collideMarker);
                if (rect1 != null && rect2 != null) {
                    if (rect1.top > rect2.centerY()) {
                        isCollide = false;
                    }
                }
            }
        }
        return isCollide;
    }

    private boolean checkShowMarkerCountRecoverVisible() {
        boolean ret = true;
        int count = 0;
        int maxMarker = 5;

        for (int i = 0; i < drawLables.size(); ++i) {
            TextLableOnRoute textLable = drawLables.get(i);
            String name = textLable.name;
            PointMarker marker = markers.get(name);
            if (marker == null || !marker.isVisible()) {
                continue;
            }
            ++count;
            // With four visible markers the check still passes; the fifth visible marker makes it
            // fail.
            if (count >= maxMarker) {
                ret = false;
                break;
            }
        }

        return ret;
    }

    private boolean checkShowMarkerBlueCountRecoverVisible() {
        boolean ret = true;
        int count = 0;
        int maxMarker = 2;

        for (int i = 0; i < drawLables.size(); ++i) {
            TextLableOnRoute textLable = drawLables.get(i);
            String name = textLable.name;
            PointMarker marker = markers.get(name);
            if (marker == null || !marker.isVisible()) {
                continue;
            }

            if (isBlueMarker(marker)) {
                ++count;
            }

            // Fails as soon as two visible markers among drawLables are blue.
            if (count >= maxMarker) {
                ret = false;
                break;
            }
        }

        return ret;
    }

    private boolean checkMarkerRecoverVisible(Rect rect1) {
        // True when the bound overlaps no visible marker; a null bound gives false.
        if (rect1 != null) {
            Iterator<Map.Entry<String, PointMarker>> iterator = markers.entrySet().iterator();
            while (iterator.hasNext()) {
                PointMarker recollideMarker = iterator.next().getValue();
                if (recollideMarker != null && recollideMarker.isVisible()) {
                    final Rect rect2 = getMarkerBound(recollideMarker);
                    if (checkMarkerCollide(rect1, rect2)) {
                        return false;
                    }
                } else {
                    continue;
                }
            }
            return true;
        }
        return false;
    }
}
