package com.fenrano.api;

import com.didi.hawaii.log.HWLog;
import com.didi.map.MapJNI;
import com.didi.map.common.TrafficEventManager;
import com.didi.map.core.base.OnMapTransformer;
import com.didi.map.core.element.MapLine;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holds bottom, middle and top element layers. All layer lists are guarded by the lock on
 * elements.
 */
public class MapElementManager {
  private CarMarker.MapClickListener overlayListener;
  private MapElementClickListener clickListener;
  private TrafficListener trafficListener;

  private ArrayList<MapElement> elements;
  private ArrayList<MapElement> topElements;
  private ArrayList<MapElement> bottomElements;
  private ArrayList<MapElement> drawQueue;
  private ArrayList<MapElement> removedElements;
  private ArrayList<MapElement> drawnLines;
  private ArrayList<Integer> maskLayerIds;
  private int maskLayerIndex = -1;
  private int maskLayerLevel = -1;
  private MapContext mapContext;

  /**
   * Orders only line pairs by z-index and treats every other pair as equal. Collections.sort is
   * stable, so the insertion order of those elements is kept.
   */
  private Comparator<MapElement> zOrderComparator =
      new Comparator<MapElement>() {
        @Override
        public int compare(MapElement lhs, MapElement rhs) {
          if (lhs instanceof MapLine && rhs instanceof MapLine) {
            return Float.compare(((MapLine) lhs).getZIndex(), ((MapLine) rhs).getZIndex());
          }
          return 0;
        }
      };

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
   * Falls back to engine hit-testing. Type 1 is a map element, 6 is traffic and 7 is a traffic
   * icon; a missing listener means the tap is not consumed.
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

      ClickedElement element =
          new ClickedElement(te.id, te.name, CoordinateConverter.pixelToGeoPoint(te.pixelX, te.pixelY));
      clickListener.onElementClick(element);
      isTapped = true;

    } else if (elemType == 6) {
      if (null != trafficListener) {
        trafficListener.onTrafficClick();
        isTapped = true;
      }

    } else if (elemType == 7) {
      if (null == clickListener) {
        return false;
      }
      LatLng latLng = CoordinateConverter.pixelToLatLng(te.pixelX, te.pixelY);

      // 获取事件开关状态
      boolean iconState = TrafficEventManager.getInstance().getIconState(te.id);
      TrafficIconClick trafficIconClick =
          new TrafficIconClick(te.id, te.subId, te.itemType, iconState, latLng);

      clickListener.onTrafficIconClick(trafficIconClick);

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
   * Collects the display ids of removed elements, including those inside route containers, and
   * skips negative ids. It runs even when the list is empty.
   */
  private void removeElementsFromEngine() {
    synchronized (elements) {
      List<Integer> ids = new ArrayList<>();
      int count;
      int size = removedElements.size();
      MapElement e;
      for (int i = 0; i < size; ++i) {
        e = removedElements.get(i);
        if (e instanceof RouteElementContainer) {
          RouteElementContainer c = (RouteElementContainer) e;
          count = c.size();
          MapElement me;
          for (int j = 0; j < count; ++j) {
            me = c.getElement(j);
            if (me instanceof DisplayElement) {
              int displayId = ((DisplayElement) me).getDisplayId();
              if (displayId >= 0) {
                ids.add(displayId);
              }
            }
          }

        } else if (e instanceof DisplayElement) {
          int did = ((DisplayElement) e).getDisplayId();
          if (did >= 0) {
            ids.add(did);
          }
        }
      }

      int[] handle = new int[ids.size()];
      for (count = 0; count < handle.length; ++count) {
        handle[count] = ids.get(count);
      }
      mapContext.getJniWrapper().setLineColors(handle, handle.length);
      removedElements.clear();
    }
  }

  public void setClickListener(MapElementClickListener listener) {
    HWLog.c(1, "hw", "setMapElementClickListener called in MapElementManager");
    clickListener = listener;
  }

  public void setTrafficListener(TrafficListener l) {
    trafficListener = l;
  }

  public void setOverlayListener(CarMarker.MapClickListener l) {
    overlayListener = l;
  }

  /**
   * Drawing order is bottom, then middle, then top. Snapshots are taken under the lock so drawing
   * happens without holding it.
   */
  public boolean drawAll(final MapLineManager mapLineManager, final OnMapTransformer mapTransformer) {
    removeElementsFromEngine();

    drawQueue.clear();
    synchronized (elements) {
      drawQueue.addAll(bottomElements);
    }
    for (MapElement element : drawQueue) {
      element.draw(mapLineManager, mapTransformer);
    }

    drawQueue.clear();
    synchronized (elements) {
      drawQueue.addAll(elements);
    }

    drawnLines.clear();
    maskLayerIds.clear();
    // If any line is dirty, all lines are marked dirty, so every line is resubmitted together.
    boolean isDirty = false;
    for (MapElement element : drawQueue) {
      if (element instanceof MapLine) {
        MapLine line = (MapLine) element;
        if (line.mIsDirty) {
          isDirty = true;
          break;
        }
      }
    }
    for (MapElement element : drawQueue) {
      if (element instanceof ElementContainer) {
        ((ElementContainer) element).drawElements(mapLineManager, mapTransformer);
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
    // Containers and lines are already drawn, so they are removed here to avoid drawing them
    // twice.
    for (MapElement e : drawnLines) {
      drawQueue.remove(e);
    }
    for (MapElement element : drawQueue) {
      element.draw(mapLineManager, mapTransformer);
    }

    drawQueue.clear();
    synchronized (elements) {
      drawQueue.addAll(topElements);
    }
    for (MapElement element : drawQueue) {
      element.draw(mapLineManager, mapTransformer);
    }

    // Lines flagged above the mask are moved to the mask layer after everything is drawn. A
    // negative index disables this.
    if (maskLayerIndex >= 0) {
      for (Integer id : maskLayerIds) {
        mapContext.getJniWrapper().setCenterPixel(id, maskLayerIndex);
      }
    }
    return true;
  }

  public void setMaskLayer(int zoom, int level) {
    maskLayerIndex = zoom;
    maskLayerLevel = level;
  }

  public void addTopElement(MapElement element) {
    synchronized (elements) {
      if (topElements.contains(element)) return;
      topElements.add(element);
    }
    mapContext.getMapRenderer().requestRender();
  }

  public void addElement(MapElement element) {
    synchronized (elements) {
      if (elements.contains(element)) return;
      elements.add(element);
      Collections.sort(elements, zOrderComparator);
    }
    mapContext.getMapRenderer().requestRender();
  }

  /**
   * If elementBefore is absent, the element is appended. The sort afterwards can still reorder
   * lines by z-index.
   */
  public void addElementBefore(MapElement element, MapElement elementBefore) {
    synchronized (elements) {
      if (elements.contains(element)) return;
      int index = elements.indexOf(elementBefore);
      if (index == -1) {
        elements.add(element);
      } else {
        elements.add(index, element);
      }
      Collections.sort(elements, zOrderComparator);
    }
    mapContext.getMapRenderer().requestRender();
  }

  public void addElementAfter(MapElement element, MapElement elementAfter) {
    synchronized (elements) {
      if (elements.contains(element)) return;
      int index = elements.indexOf(elementAfter);
      if (index == -1) {
        elements.add(element);
      } else {
        elements.add(index + 1, element);
      }
      Collections.sort(elements, zOrderComparator);
    }
    mapContext.getMapRenderer().requestRender();
  }

  public void addBottomElement(MapElement element) {
    synchronized (elements) {
      if (bottomElements.contains(element)) return;
      bottomElements.add(element);
    }
    mapContext.getMapRenderer().requestRender();
  }

  /**
   * Queued for engine removal on the next drawAll, even if the element was in no list.
   */
  public void removeElement(MapElement element) {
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

      removedElements.add(element);
    }
  }

  public boolean onTap(OnMapTransformer mapTransformer, float x, float y) {
    ArrayList<MapElement> temp;

    synchronized (elements) {
      int size = bottomElements.size() + elements.size() + topElements.size();
      temp = new ArrayList<>(size);
      temp.addAll(bottomElements);
      temp.addAll(elements);
      temp.addAll(topElements);
    }

    // Hit-testing runs from the top layer down, so the topmost element consumes the tap.
    for (int i = temp.size() - 1; i >= 0; --i) {
      MapElement element = temp.get(i);
      if (element.onTap(mapTransformer, x, y)) {
        return true;
      }
    }

    return handleTap(x, y);
  }
}
