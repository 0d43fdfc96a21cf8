/*
 * Holds the map's drawable elements in three layers, bottom, middle and top, and draws them in
 * that order each frame. Elements are added and removed under the lock on the middle list, and
 * each change requests a render. Removals are queued, and drawAll first hands the removed markers'
 * display ids to the native wrapper before drawing. Each layer is copied into a scratch queue
 * under the lock and drawn outside it, with the middle layer's lines drawn before its other
 * elements. Taps go to elements from the last drawn back to the first, then to the engine's own
 * hit test.
 */
package com.fenrano.api;

import com.didi.hawaii.log.HWLog;
import com.didi.map.MapJNI;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.common.TrafficEventManager;
import com.didi.map.core.base.OnMapTransformer;
import com.didi.map.core.element.MapLine;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MapElementManager {
  private CarMarker.MapClickListener overlayListener;
  private ElementListener clickListener;
  private Refreshable2 trafficListener;

  /**
   * Middle layer, whose lines stay in z-index order through sortLines. Its monitor also guards the
   * top, bottom and removed lists.
   */
  private ArrayList<MapGraphic> elements;
  private ArrayList<MapGraphic> topElements;
  private ArrayList<MapGraphic> bottomElements;
  /**
   * Scratch list that drawAll reuses for each layer's snapshot, so drawing runs without holding
   * the lock.
   */
  private ArrayList<MapGraphic> drawQueue;
  /**
   * Elements removed since the last draw; the list is cleared once their marker display ids are
   * passed on at the start of drawAll.
   */
  private ArrayList<MapGraphic> removedElements;
  private ArrayList<MapGraphic> drawnLines;
  private ArrayList<Integer> maskLayerIds;
  /**
   * Negative means no mask layer. When it is set, drawAll gathers the ids of lines above the mask
   * layer and passes each one with this value to the wrapper.
   */
  private int maskLayerIndex = -1;
  private int maskLayerLevel = -1;
  private MapContext mapContext;

  /**
   * Orders only MapLine pairs by z-index; any other pair compares equal, so it is suited to lists
   * that hold nothing but lines.
   */
  private Comparator<MapGraphic> zOrderComparator =
      new Comparator<MapGraphic>() {
        @Override
        public int compare(MapGraphic lhs, MapGraphic rhs) {
          if (lhs instanceof MapLine && rhs instanceof MapLine) {
            return Float.compare(((MapLine) lhs).getZIndex(), ((MapLine) rhs).getZIndex());
          }
          return 0;
        }
      };

  /** Sorts only the lines by z-index, keeping every other element in its slot. */
  private void sortLines() {
    List<Integer> slots = new ArrayList<>();
    List<MapGraphic> lines = new ArrayList<>();
    for (int i = 0; i < elements.size(); ++i) {
      if (elements.get(i) instanceof MapLine) {
        slots.add(i);
        lines.add(elements.get(i));
      }
    }
    // The sort is stable, so lines with equal z-index keep their list order. Example: [line z2,
    // marker, line z1] gives slots [0, 2] and becomes [line z1, marker, line z2]. Every caller
    // holds the elements lock.
    Collections.sort(lines, zOrderComparator);
    for (int i = 0; i < slots.size(); ++i) {
      elements.set(slots.get(i), lines.get(i));
    }
  }

  public MapElementManager(final MapContext mapContext) {
    this.mapContext = mapContext;
    elements = new ArrayList<>();
    topElements = new ArrayList<>();
    bottomElements = new ArrayList<>();
    drawQueue = new ArrayList<>();
    removedElements = new ArrayList<>();
    drawnLines = new ArrayList<>();
    maskLayerIds = new ArrayList<>();
  }

  /**
   * Engine-side hit test, used when no element claimed the tap. Type 1 reports a named point at
   * the tap's geo location, type 6 asks the traffic listener to refresh, and type 7 reports a
   * traffic icon with its on/off state. Any other type, or a missing listener, yields false.
   */
  private boolean handleTap(float x, float y) {
    boolean isTapped = false;
    MapJniWrapper mapJniWrapper = mapContext.getJniWrapper();
    MapJNI.TappedElement te;
    te = mapJniWrapper.getTappedElement(x, y);
    if (te == null) {
      return false;
    }

    int elemType = te.type;

    if (elemType == 1) {
      if (null == clickListener) {
        return false;
      }

      NamedPoint element =
          new NamedPoint(te.id, te.name, mapContext.getMapTransformer().fromScreenLocation(new DoublePoint(te.pixelX, te.pixelY)));
      clickListener.onPointEvent(element);
      isTapped = true;

    } else if (elemType == 6) {
      if (null != trafficListener) {
        trafficListener.refresh();
        isTapped = true;
      }

    } else if (elemType == 7) {
      if (null == clickListener) {
        return false;
      }
      LatLng latLng = MapUtil.getLatLngFromGeoPoint(mapContext.getMapTransformer().fromScreenLocation(new DoublePoint(te.pixelX, te.pixelY)));

      // 获取事件开关状态
      boolean iconState = TrafficEventManager.getInstance().getIconState(te.id);
      TrafficIconElement trafficIconClick =
          new TrafficIconElement(te.id, te.subId, te.itemType, iconState, latLng);

      clickListener.onMarkerEvent(trafficIconClick);

      HWLog.c(
          1,
          "hw",
          "mMapElementClickListener.onTrafficIconClick icon id="
              + te.id
              + ";subId="
              + te.subId
              + ";type="
              + te.itemType
              + ";latlng="
              + latLng);
      return true;
    }

    return isTapped;
  }

  /**
   * Runs under the elements lock so that no removal is lost between collecting the ids and
   * clearing the queue.
   */
  private void removeElementsFromEngine() {
    synchronized (elements) {
      List<Integer> ids = new ArrayList<>();
      int count;
      int size = removedElements.size();
      MapGraphic e;
      for (int i = 0; i < size; ++i) {
        e = removedElements.get(i);
        // A collection contributes the display ids of its direct MarkerOverlay children; ids below
        // zero are skipped.
        if (e instanceof MapElementCollection) {
          MapElementCollection c = (MapElementCollection) e;
          count = c.size();
          MapGraphic me;
          for (int j = 0; j < count; ++j) {
            me = c.getElement(j);
            if (me instanceof MarkerOverlay) {
              int displayId = ((MarkerOverlay) me).getDisplayId();
              if (displayId >= 0) {
                ids.add(displayId);
              }
            }
          }

        } else if (e instanceof MarkerOverlay) {
          int did = ((MarkerOverlay) e).getDisplayId();
          if (did >= 0) {
            ids.add(did);
          }
        }
      }

      int[] handle = new int[ids.size()];
      for (count = 0; count < handle.length; ++count) {
        handle[count] = ids.get(count);
      }
      // Called even when nothing was collected, with an empty array and length 0.
      mapContext.getJniWrapper().setLineColors(handle, handle.length);
      removedElements.clear();
    }
  }

  public void setClickListener(ElementListener listener) {
    HWLog.c(1, "hw", "setMapElementClickListener called in MapElementManager");
    clickListener = listener;
  }

  public void setTrafficListener(Refreshable2 l) {
    trafficListener = l;
  }

  public void setOverlayListener(CarMarker.MapClickListener l) {
    overlayListener = l;
  }

  /**
   * Draw order is the bottom layer, then the middle layer's lines and collection lines, then the
   * other middle elements, then the top layer. Always returns true.
   */
  public boolean drawAll(final MapLineManager mapLineManager, final OnMapTransformer mapTransformer) {
    removeElementsFromEngine();

    drawQueue.clear();
    synchronized (elements) {
      drawQueue.addAll(bottomElements);
    }
    for (MapGraphic element : drawQueue) {
      element.draw(mapLineManager, mapTransformer);
    }

    drawQueue.clear();
    synchronized (elements) {
      drawQueue.addAll(elements);
    }

    drawnLines.clear();
    maskLayerIds.clear();
    // If any middle-layer line is dirty, every line is marked dirty below; otherwise every line's
    // flag is cleared. For example, one dirty line among three makes all three dirty.
    boolean isDirty = false;
    for (MapGraphic element : drawQueue) {
      if (element instanceof MapLine) {
        MapLine line = (MapLine) element;
        if (line.mIsDirty) {
          isDirty = true;
          break;
        }
      }
    }
    for (MapGraphic element : drawQueue) {
      // Collections draw only their lines, and being added to drawnLines keeps them out of the
      // later draw pass.
      if (element instanceof MapElementCollection) {
        ((MapElementCollection) element).drawLines(mapLineManager, mapTransformer);
        drawnLines.add(element);
      } else if (element instanceof MapLine) {
        MapLine line = (MapLine) element;
        line.setDirty(isDirty);
        line.draw(mapLineManager, mapTransformer);
        drawnLines.add(line);
        if (maskLayerIndex >= 0 && line.isAboveMaskLayer()) {
          maskLayerIds.add(line.getID());
        }
      }
    }
    // Each call removes one occurrence found by equals, leaving only the middle layer's non-line
    // elements.
    for (MapGraphic e : drawnLines) {
      drawQueue.remove(e);
    }
    for (MapGraphic element : drawQueue) {
      element.draw(mapLineManager, mapTransformer);
    }

    drawQueue.clear();
    synchronized (elements) {
      drawQueue.addAll(topElements);
    }
    for (MapGraphic element : drawQueue) {
      element.draw(mapLineManager, mapTransformer);
    }

    if (maskLayerIndex >= 0) {
      for (Integer id : maskLayerIds) {
        mapContext.getJniWrapper().setCenterPixel(id, maskLayerIndex);
      }
    }
    return true;
  }

  /**
   * zoom becomes the mask layer index, and a negative value turns off the mask handling in
   * drawAll.
   */
  public void setMaskLayer(int zoom, int level) {
    maskLayerIndex = zoom;
    maskLayerLevel = level;
  }

  public void addTopElement(MapGraphic element) {
    synchronized (elements) {
      // Duplicates found by equals are ignored, and the render request comes after the lock is
      // released.
      if (topElements.contains(element)) return;
      topElements.add(element);
    }
    mapContext.getMapRenderer().requestRender();
  }

  public void addElement(MapGraphic element) {
    synchronized (elements) {
      // Lines are re-sorted after insertion, so a new line lands where its z-index puts it, while
      // non-line elements keep the position they were given.
      if (elements.contains(element)) return;
      elements.add(element);
      sortLines();
    }
    mapContext.getMapRenderer().requestRender();
  }

  public void addElementBefore(MapGraphic element, MapGraphic elementBefore) {
    synchronized (elements) {
      if (elements.contains(element)) return;
      int index = elements.indexOf(elementBefore);
      // If the anchor is not in the middle layer, the element is appended at the end.
      if (index == -1) {
        elements.add(element);
      } else {
        elements.add(index, element);
      }
      sortLines();
    }
    mapContext.getMapRenderer().requestRender();
  }

  public void addElementAfter(MapGraphic element, MapGraphic elementAfter) {
    synchronized (elements) {
      if (elements.contains(element)) return;
      int index = elements.indexOf(elementAfter);
      if (index == -1) {
        elements.add(element);
      } else {
        elements.add(index + 1, element);
      }
      sortLines();
    }
    mapContext.getMapRenderer().requestRender();
  }

  public void addBottomElement(MapGraphic element) {
    synchronized (elements) {
      if (bottomElements.contains(element)) return;
      bottomElements.add(element);
    }
    mapContext.getMapRenderer().requestRender();
  }

  public void removeElement(MapGraphic element) {
    synchronized (elements) {
      if (elements.remove(element)) {
        mapContext.getMapRenderer().requestRender();
      }
      if (topElements.remove(element)) {
        mapContext.getMapRenderer().requestRender();
      }
      if (bottomElements.remove(element)) {
        mapContext.getMapRenderer().requestRender();
      }

      // Queued even when no layer held the element, and flushed at the next drawAll.
      removedElements.add(element);
    }
  }

  /**
   * The layers are snapshotted under the lock so that element tap handlers run without holding it.
   */
  public boolean onTap(OnMapTransformer mapTransformer, float x, float y) {
    ArrayList<MapGraphic> temp;

    synchronized (elements) {
      int size = bottomElements.size() + elements.size() + topElements.size();
      temp = new ArrayList<>(size);
      temp.addAll(bottomElements);
      temp.addAll(elements);
      temp.addAll(topElements);
    }

    // Walks backward through bottom, middle and top order, so the last drawn element gets the tap
    // first; the first element that returns true ends the search.
    for (int i = temp.size() - 1; i >= 0; --i) {
      MapGraphic element = temp.get(i);
      if (element.onTap(mapTransformer, x, y)) {
        return true;
      }
    }

    return handleTap(x, y);
  }
}
