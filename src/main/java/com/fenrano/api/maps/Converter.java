/*
 * Maps the public map API's model objects to the engine's classes field by field, and a few back
 * the other way. Every method starts with a null check. The list methods reuse the single-value
 * LatLng converters element by element, and the option converters build their coordinates through
 * those same LatLng methods, so a null coordinate converts to null. Each call returns newly built
 * objects and keeps no state.
 */
package com.fenrano.api.maps;

import android.content.Context;

import com.fenrano.api.CarMarkerIconFactory;
import com.fenrano.api.CarMarkerIcon;
import com.fenrano.api.InfoWindowAnimation;
import com.fenrano.api.MapAnnotation;
import com.fenrano.api.PointMarkerOptions;
import com.fenrano.api.PolygonInfo;
import com.fenrano.api.maps.model.BitmapDescriptor;
import com.fenrano.api.maps.model.CameraPosition;
import com.fenrano.api.maps.model.CameraUpdate;
import com.fenrano.api.maps.model.CircleOptions;
import com.fenrano.api.maps.model.HeatDataNode;
import com.fenrano.api.maps.model.HeatOverlayOptions;
import com.fenrano.api.maps.model.LatLng;
import com.fenrano.api.maps.model.LatLngBounds;
import com.fenrano.api.maps.model.MarkerOptions;
import com.fenrano.api.maps.model.Poi;
import com.fenrano.api.maps.model.PolygonOptions;
import com.fenrano.api.maps.model.PolylineOptions;
import com.fenrano.api.maps.model.animation.AlphaAnimation;
import com.fenrano.api.maps.model.animation.Animation;
import com.fenrano.api.maps.model.animation.EmergeAnimation;
import com.fenrano.api.maps.model.animation.RotateAnimation;
import com.fenrano.api.maps.model.animation.TranslateAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the public map API's model types to the engine's and back. Null converts to null.
 */
public final class Converter {

    /**
     * Static methods only; no instances.
     */
    private Converter() {
    }

    /**
     * Copies latitude and longitude unchanged, with no range check or rounding; the reverse method
     * does the same.
     */
    public static com.didi.map.outer.model.LatLng convertToDidiLatLng(LatLng latLng) {
        return latLng == null ? null : new com.didi.map.outer.model.LatLng(latLng.latitude, latLng.longitude);
    }

    public static LatLng convertFromDidiLatLng(com.didi.map.outer.model.LatLng latLng) {
        return latLng == null ? null : new LatLng(latLng.latitude, latLng.longitude);
    }

    /**
     * Keeps the input's size and order: [a, null, b] becomes [a', null, b'], and an empty list
     * becomes a new empty list.
     */
    public static List<com.didi.map.outer.model.LatLng> convertToDidiLatLngs(List<LatLng> latLngs) {
        if (latLngs == null) {
            return null;
        }
        List<com.didi.map.outer.model.LatLng> result = new ArrayList<>(latLngs.size());
        for (LatLng latLng : latLngs) {
            result.add(convertToDidiLatLng(latLng));
        }
        return result;
    }

    /**
     * Mirror of convertToDidiLatLngs for engine lists coming back.
     */
    public static List<LatLng> convertFromDidiLatLngs(List<com.didi.map.outer.model.LatLng> latLngs) {
        if (latLngs == null) {
            return null;
        }
        List<LatLng> result = new ArrayList<>(latLngs.size());
        for (com.didi.map.outer.model.LatLng latLng : latLngs) {
            result.add(convertFromDidiLatLng(latLng));
        }
        return result;
    }

    public static com.didi.map.outer.model.CameraPosition convertToDidiCameraPosition(CameraPosition position) {
        if (position == null) {
            return null;
        }
        // A position with a null target keeps its zoom, tilt and bearing but gets a null engine
        // target.
        return new com.didi.map.outer.model.CameraPosition(convertToDidiLatLng(position.target), position.zoom,
                position.tilt, position.bearing);
    }

    public static CameraPosition convertFromDidiCameraPosition(com.didi.map.outer.model.CameraPosition position) {
        if (position == null) {
            return null;
        }
        return new CameraPosition(convertFromDidiLatLng(position.target), position.zoom, position.tilt,
                position.bearing);
    }

    public static com.didi.map.outer.map.MapOptions convertToDidiMapOptions(MapOptions options) {
        if (options == null) {
            return null;
        }
        // Starts from createDefaultOptions, so any engine option not set in this chain keeps its
        // default; a missing camera position passes null to camera.
        return com.didi.map.outer.map.MapOptions.createDefaultOptions()
                .camera(convertToDidiCameraPosition(options.getCameraPosition()))
                .navi(options.isNavi())
                .night(options.isNight())
                .traffic(options.isTraffic());
    }

    public static com.didi.map.outer.model.CameraUpdate convertToDidiCameraUpdate(CameraUpdate update) {
        // An update whose params are null gives null, just as a null update does.
        if (update == null || update.getParams() == null) {
            return null;
        }
        CameraUpdate.CameraUpdateParams params = update.getParams();
        // The kind is found by name: params.type must share its constant name with an engine Kind,
        // or Enum.valueOf throws IllegalArgumentException.
        com.didi.map.outer.model.CameraUpdate result =
                new com.didi.map.outer.model.CameraUpdate(
                        com.didi.map.outer.model.CameraUpdate.Kind.valueOf(params.type.name()));
        result.target = convertToDidiLatLng(params.latLng);
        result.zoom = params.level;
        result.bearing = params.bearing;
        result.tilt = params.tilt;
        // The public scrollby and margin fields map to the scroll and padding fields; marginBom
        // goes to paddingBottom.
        result.scrollX = params.scrollbyX;
        result.scrollY = params.scrollbyY;
        result.paddingLeft = params.marginLeft;
        result.paddingRight = params.marginRight;
        result.paddingTop = params.marginTop;
        result.paddingBottom = params.marginBom;
        LatLngBounds bounds = params.latlngbounds;
        // Without bounds, southwest and northeast keep whatever the engine constructor set.
        if (bounds != null) {
            result.southwest = convertToDidiLatLng(bounds.southwest);
            result.northeast = convertToDidiLatLng(bounds.northeast);
        }
        return result;
    }

    public static CarMarkerIcon convertToDidiBitmapDescriptor(BitmapDescriptor descriptor) {
        if (descriptor == null) {
            return null;
        }
        // Only the descriptor's bitmap is carried over, through CarMarkerIconFactory.fromBitmap.
        return CarMarkerIconFactory.fromBitmap(descriptor.getBitmap());
    }

    public static PointMarkerOptions convertToDidiMarkerOption(MarkerOptions options) {
        if (options == null) {
            return null;
        }
        // The position is converted first, so a marker with no position builds engine options
        // around a null LatLng.
        PointMarkerOptions result = new PointMarkerOptions(convertToDidiLatLng(options.getPosition()));
        result.setAnchor(options.getAnchorU(), options.getAnchorV())
                .setAlpha(options.getAlpha())
                .setRotateAngle(options.getRotation())
                .setFlat(options.isFlat())
                .setClockwise(options.isClockwise())
                .setVisible(options.isVisible())
                .setInfoWindowEnabled(options.isInfoWindowEnable())
                .setTitle(options.getTitle())
                .setSnippet(options.getSnippet());
        // With no icon, setDescriptor is skipped.
        if (options.getIcon() != null) {
            result.setDescriptor(convertToDidiBitmapDescriptor(options.getIcon()));
        }
        return result;
    }

    public static PolygonInfo convertToDidiPolygonOptions(PolygonOptions options) {
        if (options == null) {
            return null;
        }
        PolygonInfo info = new PolygonInfo();
        // Null points leave the polygon without points instead of passing a null list to
        // addPointList.
        if (options.getPoints() != null) {
            info.addPointList(convertToDidiLatLngs(options.getPoints()));
        }
        return info.setFillColor(options.getFillColor())
                .setStrokeColor(options.getStrokeColor())
                .setStrokeWidth(options.getStrokeWidth())
                .setZIndex(options.getZIndex())
                .setVisible(options.isVisible());
    }

    public static com.didi.map.outer.model.PolylineOptions convertToDidiPolyLineOption(PolylineOptions options,
                                                                                     Context context) {
        if (options == null) {
            return null;
        }
        com.didi.map.outer.model.PolylineOptions result = new com.didi.map.outer.model.PolylineOptions();
        // A null point list gives null points, not an empty list.
        result.points = convertToDidiLatLngs(options.getPoints());
        result.color = options.getColor();
        // Width is narrowed to float with a plain cast.
        result.width = (float) options.getWidth();
        result.zIndex = options.getZIndex();
        result.visible = options.isVisible();
        result.type = options.getType();
        PolylineOptions.MultiColorLineInfo[] infos = options.getMultiColorLineInfo();
        // Parallel arrays: entry i of the public info array fills colorPointIndexes[i] and
        // colorIndexes[i]. For example, infos {pointIndex 0, colorIndex 2} and {15, 4} give [0,
        // 15] and [2, 4]. Without infos, both arrays stay as the engine object was built.
        if (infos != null) {
            result.colorPointIndexes = new int[infos.length];
            result.colorIndexes = new int[infos.length];
            for (int i = 0; i < infos.length; i++) {
                result.colorPointIndexes[i] = infos[i].pointIndex;
                result.colorIndexes[i] = infos[i].colorIndex;
            }
        }
        return result;
    }

    public static com.didi.map.outer.model.CircleOptions convertToDidiCircleOptions(CircleOptions options) {
        if (options == null) {
            return null;
        }
        // Plain field-for-field copy; only the center needs converting.
        com.didi.map.outer.model.CircleOptions result = new com.didi.map.outer.model.CircleOptions();
        result.center = convertToDidiLatLng(options.getCenter());
        result.radius = options.getRadius();
        result.fillColor = options.getFillColor();
        result.strokeColor = options.getStrokeColor();
        result.strokeWidth = options.getStrokeWidth();
        result.zIndex = options.getZIndex();
        result.visible = options.isVisible();
        return result;
    }

    public static List<com.didi.map.outer.model.HeatOverlayOptions.HeatNode> convertToDidiHeatDataNodeList(
            List<HeatDataNode> nodes) {
        if (nodes == null) {
            return null;
        }
        List<com.didi.map.outer.model.HeatOverlayOptions.HeatNode> result = new ArrayList<>(nodes.size());
        // Each node becomes a HeatNode of its converted point and its value, in order; a null node
        // in the list throws NullPointerException at node.getPoint().
        for (HeatDataNode node : nodes) {
            result.add(new com.didi.map.outer.model.HeatOverlayOptions.HeatNode(
                    convertToDidiLatLng(node.getPoint()), node.getValue()));
        }
        return result;
    }

    public static com.didi.map.outer.model.HeatOverlayOptions convertToDidiHeatOverlayOption(
            HeatOverlayOptions options) {
        if (options == null) {
            return null;
        }
        // Only the nodes are carried over; every other heat overlay field keeps the engine
        // object's initial value.
        com.didi.map.outer.model.HeatOverlayOptions result = new com.didi.map.outer.model.HeatOverlayOptions();
        result.nodes = convertToDidiHeatDataNodeList(options.getNodes());
        return result;
    }

    public static InfoWindowAnimation convertToDidiAnimation(Animation animation) {
        if (animation == null) {
            return null;
        }
        // Every animation has its type copied by enum name and its duration copied as is; the
        // subclass then decides the rest.
        InfoWindowAnimation result = new InfoWindowAnimation(animation.getType().name(), animation.getDuration());
        // Alpha and rotate fill fromValue and toValue; for example, alpha 1.0 to 0.0 gives
        // fromValue 1.0 and toValue 0.0. Translate and emerge fill only target, and any other
        // subclass carries type and duration only.
        if (animation instanceof AlphaAnimation) {
            result.fromValue = ((AlphaAnimation) animation).getFromAlpha();
            result.toValue = ((AlphaAnimation) animation).getToAlpha();
        } else if (animation instanceof RotateAnimation) {
            result.fromValue = ((RotateAnimation) animation).getFromDegree();
            result.toValue = ((RotateAnimation) animation).getToDegree();
        } else if (animation instanceof TranslateAnimation) {
            result.target = convertToDidiLatLng(((TranslateAnimation) animation).getTarget());
        } else if (animation instanceof EmergeAnimation) {
            result.target = convertToDidiLatLng(((EmergeAnimation) animation).getStartPoint());
        }
        return result;
    }

    public static Poi convertFromDidiAnnotation(MapAnnotation annotation) {
        if (annotation == null) {
            return null;
        }
        // The annotation's position is converted back; name and id pass through unchanged.
        return new Poi(annotation.getName(), convertFromDidiLatLng(annotation.getPosition()), annotation.getId());
    }
}
