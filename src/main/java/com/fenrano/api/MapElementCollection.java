/*
 * Holds an ordered list of map graphics and acts as one graphic itself, passing drawing, bounds
 * and tap tests on to its elements. Drawing is split into two passes, drawLines for MapLine
 * elements and draw for everything else, and each pass renders the selected element after the
 * others. Tap tests walk a snapshot of the list round-robin, starting after the last hit, and
 * report the hit to the tap listener together with the owning group. Every list access except the
 * tap loop is synchronized on the instance.
 */
package com.fenrano.api;

import android.graphics.Rect;

import com.didi.map.core.base.OnMapTransformer;
import com.didi.map.core.element.MapLine;

import java.util.ArrayList;
import java.util.List;

public abstract class MapElementCollection<T extends ValueBox<E>, E extends MapGraphic> implements MapGraphic {

    /**
     * Null whenever setElements receives an empty list; every reader checks for null before use,
     * and addElement creates the list on demand.
     */
    private ArrayList<E> elements;

    /**
     * Index of the element that last accepted a tap, or -1 before any hit; onTap starts its search
     * right after it.
     */
    private int lastTappedIndex = -1;

    //默认不选中
    private int selectedIndex = -1;

    /**
     * Passed to the tap listener as the parent of the tapped element.
     */
    private T group;

    private TapListener<E> tapListener;

    public synchronized E getSelected() {
        if (elements != null && selectedIndex >= 0
                && elements.size() > selectedIndex) {
            return elements.get(selectedIndex);
        }
        return null;
    }

    /**
     * Copies the given list into the collection's own list, reusing the existing ArrayList when
     * there is one; a null or empty argument drops the list entirely, so size() returns 0.
     */
    public synchronized void setElements(List<E> elements) {

        if (elements == null || elements.size() <= 0) {
            this.elements = null;
        } else {
            if (this.elements == null) {
                this.elements = new ArrayList<>(elements.size());
            } else {
                this.elements.clear();
            }
            this.elements.addAll(elements);
        }
    }

    public synchronized void drawLines(MapLineManager overlayLine, OnMapTransformer transformer) {
        // The selected index is skipped in the loop and drawn after it, which keeps the selected
        // line above the others; a selectedIndex of -1 skips nothing, and getSelected then returns
        // null.
        int selectedIndex = this.getSelectedIndex();
        int l = size();
        for (int i = 0; i < l; i++) {
            if (selectedIndex != i) {
                MapGraphic elem = getElement(i);
                if (elem != null && elem instanceof MapLine) {
                    elem.draw(overlayLine, transformer);
                }
            }
        }
        //draw at last
        MapGraphic elem = getSelected();
        if (elem != null && elem instanceof MapLine) {
            elem.draw(overlayLine, transformer);
        }
    }

    /**
     * Empties the list but keeps the instance, whereas setElements with an empty list sets it to
     * null.
     */
    public synchronized void clear() {
        if (elements != null) {
            elements.clear();
        }
    }

    @Override
    public synchronized void draw(MapLineManager overlayLine, OnMapTransformer transformer) {
        int selectedIndex = this.getSelectedIndex();
        int l = size();
        for (int i = 0; i < l; i++) {
            if (selectedIndex != i) {
                MapGraphic elem = getElement(i);
                // Only non-line elements are drawn here; MapLine elements are drawn by drawLines,
                // so calling both passes draws each element once.
                if (elem != null && !(elem instanceof MapLine)) {
                    elem.draw(overlayLine, transformer);
                }
            }
        }
        //draw at last
        MapGraphic elem = getSelected();
        if (elem != null && !(elem instanceof MapLine)) {
            elem.draw(overlayLine, transformer);
        }
    }

    public synchronized void addElement(E element) {
        if (elements == null) {
            elements = new ArrayList<>();
        }
        elements.add(element);
    }

    public synchronized boolean removeElement(E element) {
        if (elements != null) {
            return elements.remove(element);
        } else {
            return false;
        }
    }

    /**
     * 获取overlay所占的矩形区域
     *
     * @param transformer 转换器
     * @return 矩形
     */
    @Override
    public synchronized Rect getBound(OnMapTransformer transformer) {
        // Returns null for an empty collection, and also when no element reports a bound; elements
        // that return null are skipped.
        if (elements == null || elements.size() == 0) {
            return null;
        }

        Rect rect = null;

        int l = elements.size();
        for (int i = 0; i < l; i++) {
            MapGraphic overlay = elements.get(i);
            Rect tmp = overlay.getBound(transformer);
            if (tmp == null) {
                continue;
            }

            // The first non-null bound becomes the accumulator, and later bounds are merged into
            // it field by field.
            if (rect == null) {
                rect = tmp;
            } else {
                rect.left = Math.min(rect.left, tmp.left);
                rect.top = Math.max(rect.top, tmp.top);
                rect.right = Math.max(rect.right, tmp.right);
                rect.bottom = Math.min(rect.bottom, tmp.bottom);
            }
        }
        return rect;
    }

    /**
     * A null list or a negative or out-of-range index yields null rather than throwing.
     */
    public synchronized E getElement(int index) {
        if (elements != null && index >= 0 && elements.size() > index) {
            return elements.get(index);
        } else {
            return null;
        }
    }

    public synchronized int getSelectedIndex() {
        //默认不选中
        return selectedIndex;
    }

    /**
     * 判断是否点中,并记录点中的item
     *
     * @param transformer 参数
     * @return 是否点中
     */
    @Override
    public boolean onTap(OnMapTransformer transformer, float x, float y) {
        ArrayList<E> temps;
        // The list is copied under the lock and the tap tests then run on the copy without it, so
        // element callbacks and the listener run without holding this monitor, and concurrent
        // edits cannot disturb the loop.
        synchronized (this) {
            if (elements == null) {
                return false;
            }
            temps = new ArrayList<>(elements.size());
            temps.addAll(elements);
        }
        int l = temps.size();
        for (int i = 0; i < l; i++) {
            //从上次点中项的下一项开始依次检测
            int index = (lastTappedIndex + i + 1) % l;
            E elem = temps.get(index);
            if (elem.onTap(transformer, x, y)) {
                lastTappedIndex = index;
                if (tapListener != null) {
                    // The index passed is the position in the snapshot, which matches the live
                    // list only if the list has not changed since the copy.
                    tapListener.onElementTapped(group, elem, index);
                }
                return true;
            }
        }
        return false;
    }

    public interface TapListener<T extends MapGraphic> {

        void onElementTapped(ValueBox<T> parent, T elem, int index);
    }

    public synchronized int size() {
        if (elements == null) {
            return 0;
        }
        return elements.size();
    }
}
