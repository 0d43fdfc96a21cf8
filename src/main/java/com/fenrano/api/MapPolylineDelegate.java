/*
 * Implements the polyline delegate interface on top of OverlayManager's entry map, where each id
 * maps to a pair of the API-side object and the GL overlay. addPolyline builds either a
 * RoadPolyline or a PlainPolyline, pairs it with a new NaviRouteLine and registers the pair under
 * the overlay's id; the other methods look that id up and act on the overlay. A lookup that
 * misses, or finds the other polyline kind, does nothing or returns an empty Rect or array instead
 * of failing. Several interface methods have empty bodies or fixed results.
 */
package com.fenrano.api;

import android.graphics.Rect;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.RouteName;
import com.didi.map.alpha.maps.internal.IPolylineDelegate;
import com.didi.map.alpha.maps.internal.PolylineControl;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MapPolylineDelegate extends OverlayManager implements IPolylineDelegate {
  public MapPolylineDelegate(@NonNull GlRoot glRoot, @NonNull Map<String, Pair<?, Overlay>> overlays) {
    super(glRoot, overlays);
  }

  /**
   * Static, so every delegate shares the same two factories; they only turn NaviRouteLineOptions
   * into overlay options.
   */
  @NonNull
  private final static PlainPolylineFactory plainPolylineFactory = new PlainPolylineFactory();
  @NonNull
  private final static RoadPolylineFactory roadPolylineFactory = new RoadPolylineFactory();

  /**
   * Returns null both when the id is unknown and when its overlay is a PlainPolyline, so road-only
   * operations treat both cases the same.
   */
  private RoadPolyline findRoadPolyline(String id) {
    Pair<?, Overlay> ro = getEntry(id);
    if (ro != null) {
      Object o = ro.second;
      if (o instanceof RoadPolyline) {
        return (RoadPolyline) o;
      }
    }
    return null;
  }

  private PlainPolyline findPlainPolyline(String id) {
    Pair<?, Overlay> ro = getEntry(id);
    if (ro != null) {
      Object o = ro.second;
      if (o instanceof PlainPolyline) {
        return (PlainPolyline) o;
      }
    }
    return null;
  }

  @Override
  public NaviRouteLine addPolyline(NaviRouteLineOptions options, PolylineControl control) {
    Overlay overlay;
    // isRoad alone chooses the overlay kind; setPolylineOptions later keeps whatever kind was
    // chosen here.
    if (options.isRoad()) {
      RoadPolyline.RoadPolylineOptions polylineOptions = roadPolylineFactory.adaptRoad(options, mapEngine);
      overlay = new RoadPolyline(mapEngine, polylineOptions);
    } else {
      PlainPolyline.PlainPolylineOptions polylineOptions = plainPolylineFactory.convert(options, mapEngine);
      overlay = new PlainPolyline(mapEngine, polylineOptions);
    }
    // The returned line and the map entry share the overlay's id, which is the key every other
    // method expects.
    final NaviRouteLine line = new NaviRouteLine(options, control, overlay.getId());
    addOverlay(overlay.getId(), line, overlay);
    return line;
  }

  @Override
  public void addRouteName(String polylineId, List<RouteSectionWithName> SectionWithName) {
    // Nothing happens unless the entry is a RoadPolyline whose first element is a NaviRouteLine,
    // since the route id comes from that line's options.
    Pair<?, Overlay> ro = getEntry(polylineId);
    if (ro != null) {
      Object o = ro.second;
      if (o instanceof RoadPolyline) {
        RoadPolyline roadPolyline = (RoadPolyline) o;
        Object root = ro.first;
        if (root instanceof NaviRouteLine) {
          long routeId = ((NaviRouteLine) root).getOptions().getRouteId();
          RouteName[] routeNameLists = new RouteName[SectionWithName.size()];
          for (int i = 0; i < SectionWithName.size(); i++) {
            RouteSectionWithName name = SectionWithName.get(i);
            try {
              // Each name's bytes are decoded as UTF-16LE; if decoding threw, that slot of the
              // array would stay null while the others are still filled.
              RouteName routeName = new RouteName(name.startNum, name.endNum, name.color, new String(name.roadName, "UTF-16LE"));
              routeNameLists[i] = routeName;
            } catch (UnsupportedEncodingException e) {
              e.printStackTrace();
            }
          }
          // The array keeps the list's order, so index i holds section i.
          roadPolyline.setRouteNames(routeNameLists, routeId);
        }
      }
    }
  }

  @Override
  public void clearPolylines() {
    // Both polyline classes are passed, so road and plain lines are cleared in one call.
    removeOverlaysByType(RoadPolyline.class, PlainPolyline.class);
  }

  @Override
  public void deleteRouteName(long routeId) {
    RoadPolyline target = null;
    // A full scan is needed because entries are keyed by overlay id, not by route id.
    Iterator<Map.Entry<String, Pair<?, Overlay>>> iterator = entries.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry<String, Pair<?, Overlay>> next = iterator.next();
      Pair<?, Overlay> value = next.getValue();
      if (value == null) {
        continue;
      }
      Object first = value.first;
      if (first instanceof NaviRouteLine) {
        long id = ((NaviRouteLine) first).getRouteId();
        // If several lines carry this route id, target is overwritten each time and only the last
        // one seen has its names cleared.
        if (id == routeId) {
          Object second = value.second;
          if (second instanceof RoadPolyline) {
            target = (RoadPolyline) second;
          }
        }
      }
    }
    if (target != null) {
      target.clearRouteNames();
    }
  }

  @Override
  public Rect getBound(String polylineId) {
    Pair<?, Overlay> ro = getEntry(polylineId);
    if (ro != null) {
      Object o = ro.second;
      if (o instanceof RoadPolyline) {
        // The whole point array, from 0 to its length, is bounded; an unknown id or another
        // overlay type yields an empty Rect at the origin.
        return BoundsCalculator.boundingRect(((RoadPolyline) o).getPoints(),
            0,
            ((RoadPolyline) ro.second).getPoints().length);
      } else
        if (o instanceof PlainPolyline) {
        return BoundsCalculator.boundingRect(((PlainPolyline) o).getPoints(),
            0,
            ((PlainPolyline) ro.second).getPoints().length);
      }
    }
    return new Rect(0, 0, 0, 0);
  }

  @Override
  public Rect getNaviRouteLineVisibleRect(String polylineId) {
    RoadPolyline target = findRoadPolyline(polylineId);
    if (target != null) {
      // -1 marks no visible start, so the bound then covers the line from its first point.
      int begin = target.getVisibleStartIndex();
      if (begin == -1) {
        begin = 0;
      }
      return BoundsCalculator.boundingRect(target.getPoints(), begin, target.getPoints().length);
    }
    return new Rect(0, 0, 0, 0);
  }

  @Override
  public void insertPoint(String polylineID, int insertIndex, LatLng point, int insertCount) {
    RoadPolyline o = findRoadPolyline(polylineID);
    if (o != null) {
      o.insertPoint(insertIndex, insertCount, point);
    }
  }

  @Override
  public void polyline_addTurnArrow(String polylineId, int arrowNum, int resId, int height) {
    RoadPolyline o = findRoadPolyline(polylineId);
    if (o != null) {
      o.addTurnArrow(arrowNum, resId, height);
    }
  }

  @Override
  public void polyline_cleanTurnArrow(String polylineId) {
    RoadPolyline o = findRoadPolyline(polylineId);
    if (o != null) {
      o.clearTurnArrow();
    }
  }

  @Override
  public int[][] polyline_getColors(String polylineID) {
    RoadPolyline o = findRoadPolyline(polylineID);
    if (o != null) {
      int[] colors = o.getColors();
      int[] borderColors = o.getBorderColors();
      // Row 0 receives the fill colors and row 1 the border colors; the rows allocated here are
      // replaced by the arrays the polyline returns, so each row has that array's length.
      int[][] result = new int[2][colors.length];
      result[0] = colors;
      result[1] = borderColors;
      return result;
    }

    // An unknown id gives two empty rows rather than null.
    return new int[2][0];
  }

  @Override
  public void polyline_remove(String polylineId) {
    remove(polylineId);
  }

  @Override
  public void polyline_setAboveMaskLayer(String polylineID, boolean aboveMaskLayer) {

  }

  @Override
  public void polyline_setAlpha(String polylineId, float alpha) {
    Pair<?, Overlay> ro = getEntry(polylineId);
    if (ro != null) {
      // Alpha, visibility and z-index act on either polyline kind through the common Overlay type.
      ro.second.setAlpha(alpha);
    }
  }

  @Deprecated
  @Override
  public void polyline_setGeodesic(String polylineId, boolean geodesic) {
  }

  @Override
  public void polyline_setArrow(String polylineId, boolean isArrowLine) {
    RoadPolyline o = findRoadPolyline(polylineId);
    if (o != null) {
      o.setArrow(isArrowLine);
    }
  }

  @Override
  public void polyline_setColor(String polylineId, int color) {
    PlainPolyline o = findPlainPolyline(polylineId);
    if (o != null) {
      o.setColor(color);
    }
  }

  @Override
  public void polyline_setColors(String polylineID, int[] borderColors, int[] colors) {
    RoadPolyline o = findRoadPolyline(polylineID);
    // The parameters arrive as (borderColors, colors) but setColors takes (colors, borderColors);
    // the update is skipped unless both arrays exist and match in length, e.g. 3 colors with 2
    // border colors changes nothing.
    if (o != null && colors != null && borderColors != null &&
        borderColors.length == colors.length) {
      o.setColors(colors, borderColors);
    }
  }

  @Override
  public void polyline_setCustomerColorTexture(String polylineId, String packName,
                                               String patchNmae, int resId) {
    // A null pack name selects the built-in color texture; otherwise resId is passed as both
    // numeric arguments of fromPack, and the texture is built even when the id matches no
    // RoadPolyline.
    Texture texture = (packName == null)
        ? MapConstants.COLOR_TEXTURE
        : Texture.fromPack(packName, resId, resId);
    RoadPolyline o = findRoadPolyline(polylineId);
    if (o != null) {
      o.setTexture(texture);
    }
  }

  @Override
  public void polyline_setLineCap(String polylineId, boolean square) {
    RoadPolyline o = findRoadPolyline(polylineId);
    if (o != null) {
      o.setLineCap(square);
    }
  }

  @Override
  public void polyline_setOriginPoints(String polylineId, List<LatLng> latLngs) {
  }

  @Override
  public void polyline_setPoints(String polylineId, List<LatLng> points) {
    Pair<?, Overlay> ro = getEntry(polylineId);
    if (ro != null) {
      Object o = ro.second;
      // A road line gets one section covering all points: indices 0 and n-1 with section id 0,
      // e.g. 5 points give {0, 4} and {0}.
      if (o instanceof RoadPolyline) {
        ((RoadPolyline) o).setPoints(
            MapStringUtil.toLatLngArray(points),
            new int[]{0, points.size() - 1},
            new int[]{0});
      } else if (o instanceof PlainPolyline) {
        ((PlainPolyline) o).setPoints(MapStringUtil.toLatLngArray(points));
      }
    }
  }

  @Override
  public void polyline_setVisible(String polylineId, boolean visible) {
    Pair<?, Overlay> ro = getEntry(polylineId);
    if (ro != null) {
      ro.second.setVisible(visible);
    }
  }

  @Override
  public void polyline_setWidth(String polylineId, float width) {
    Pair<?, Overlay> ro = getEntry(polylineId);
    if (ro == null) {
      return;
    }

    Object o = ro.second;
    if (o instanceof RoadPolyline) {
      ((RoadPolyline) o).setWidth(width);
    } else if (o instanceof PlainPolyline) {
      ((PlainPolyline) o).setWidth(width);
    }
  }

  @Override
  public void polyline_setZIndex(String polylineId, float zIndex) {
    Pair<?, Overlay> ro = getEntry(polylineId);
    if (ro != null) {
      // Fractional z-index values are truncated toward zero, so 2.9 becomes 2.
      ro.second.setZIndex((int) zIndex);
    }
  }

  @Override
  public void removeRoadName(long routeId) {

  }

  @Override
  public void setAlpha(String polylineID, float alpha) {
    // Acts exactly like polyline_setAlpha, on whichever overlay kind the id maps to.
    Pair<?, Overlay> ro = getEntry(polylineID);
    if (ro != null) {
      ro.second.setAlpha(alpha);
    }
  }

  @Override
  public void setBoTrafficUpdate(String polylineId, boolean boTrafficUpdate) {
  }

  @Override
  public void setNaviRouteLineErase(String polylineID, boolean isNaviRouteLineErase) {
    RoadPolyline o = findRoadPolyline(polylineID);
    if (o != null) {
      o.setRouteErase(isNaviRouteLineErase);
    }
  }

  @Override
  public void setOnPolylineClickListener(String polylineId, final
  CarMarker.PolylineClickListener l) {
    Pair<?, Overlay> ro = getEntry(polylineId);
    // Only entries created as NaviRouteLine get a listener; the callback receives that line and
    // the tapped point and reports the click as handled by returning true.
    if (ro != null && ro.first instanceof NaviRouteLine) {
      GlView view = ro.second;
      // A null listener is ignored, so it cannot remove a listener set earlier.
      if (l != null) {
        view.setClickListener(new GlView.GlClickListener() {
          @Override
          public boolean onClick(GlView polyline, LatLng point) {
            l.onPolylineClick((NaviRouteLine) ro.first, point);
            return true;
          }
        });
      }
    }
  }

  @Override
  public void polyline_setPoints(String polylineId, List<LatLng> points, int[] selectIndex,
                                 int[] selectId) {
    Pair<?, Overlay> ro = getEntry(polylineId);
    if (ro != null) {
      Object o = ro.second;
      // Road lines take the caller's section indices and ids; plain lines ignore them and take
      // only the points.
      if (o instanceof RoadPolyline) {
        ((RoadPolyline) o).setPoints(MapStringUtil.toLatLngArray(points), selectIndex, selectId);
      } else if (o instanceof PlainPolyline) {
        ((PlainPolyline) o).setPoints(MapStringUtil.toLatLngArray(points));
      }
    }
  }

  @Override
  public void polyline_setPoints(String polylineId, LatLng[] points, int[] selectIndex,
                                 int[] selectId) {
    Pair<?, Overlay> ro = getEntry(polylineId);
    if (ro != null) {
      Object o = ro.second;
      if (o instanceof RoadPolyline) {
        ((RoadPolyline) o).setPoints(points, selectIndex, selectId);
      } else if (o instanceof PlainPolyline) {
        ((PlainPolyline) o).setPoints(points);
      }
    }
  }

  @Override
  public GeoPoint getTrueInsertPoint(String polylineId) {
    return null;
  }

  @Override
  public void setPolylineOptions(String polylineId, NaviRouteLineOptions options) {
    Pair<?, Overlay> ro = getEntry(polylineId);
    if (ro != null) {
      Object o = ro.second;
      // The existing overlay's kind decides which factory builds the new options, so a changed
      // isRoad flag does not turn one kind into the other.
      if (o instanceof RoadPolyline) {
        RoadPolyline.RoadPolylineOptions polylineOptions = roadPolylineFactory.adaptRoad(options, mapEngine);
        ro.second.updateOptions(polylineOptions);
      } else if (o instanceof PlainPolyline) {
        PlainPolyline.PlainPolylineOptions polylineOptions = plainPolylineFactory.convert(options, mapEngine);
        ro.second.updateOptions(polylineOptions);
      }
    }

  }


  @Override
  public Rect getNaviRouteLineVisibleRect(String polylineId, int textureHeight) {
    RoadPolyline target = findRoadPolyline(polylineId);
    if (target != null) {
      int begin = target.getVisibleStartIndex();
      if (begin == -1) {
        begin = 0;
      }
      // textureHeight is the end index, as in MapLine: one at or before begin, or past the
      // points, ends the range at the point count.
      int end = target.getPoints().length;
      // e.g. with begin 3 and 10 points, textureHeight 7 bounds points 3 to 7, while 2 or 12
      // bounds 3 to 10.
      if (textureHeight > begin && textureHeight < end) {
        end = textureHeight;
      }
      return BoundsCalculator.boundingRect(target.getPoints(), begin, end);
    }
    return new Rect(0, 0, 0, 0);
  }

  @Override
  public void startAnimation(String polylineId, InfoWindowAnimation animation) {
  }
}
