/*
 * Groups child overlays and passes the group's alpha, visibility and options on to each child,
 * inside the group's transaction, which beginTransaction shares with the children. The group draws
 * nothing of its own: applyAlpha and applyVisible are empty and setZIndex is ignored. Children
 * join the root on attach, or at once when added to an attached group. On detach they are removed
 * from the root and dropped from the list.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OverlayGroup extends SubOverlay {

    private final List<Overlay> children = new ArrayList<>(12);

    public OverlayGroup(@NonNull GlRoot controller, @NonNull OverlayGroupOptions options) {
        super(controller, options);
    }

    public Overlay findChildById(String id) {
        checkThread();
        // Linear scan; returns null when no child id matches.
        for (Overlay child : children) {
            if (child.getId().equals(id)) {
                return child;
            }
        }
        return null;
    }

    public Overlay getChild(int index) {
        // Out-of-range indexes return null instead of throwing.
        if (index < 0 || index >= children.size()) {
            return null;
        }
        return children.get(index);
    }

    public void removeChild(Overlay child) {
        // Removes the child from both the list and the root, whether or not the group is attached.
        children.remove(child);
        root.removeOverlay(child);
    }

    public int getChildCount() {
        return children.size();
    }

    @Override
    protected void beginTransaction() {
        super.beginTransaction();
        for (Overlay child : children) {
            // Each child is given the group's transaction object, and commitTransaction below
            // commits every child after the group.
            child.setTransaction(transaction);
        }
    }

    @Override
    protected void commitTransaction() {
        super.commitTransaction();
        for (Overlay child : children) {
            child.commitTransaction();
        }
    }

    @Override
    protected void onPreAttach() {
        super.onPreAttach();
        // Posted to the handler, so children are synced and added after attach returns. Each child
        // takes the group's alpha, zIndex and visibility first.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                for (Overlay child : children) {
                    child.setAlpha(getAlpha());
                    child.setZIndex(getZIndex());
                    child.setVisible(isVisible());
                }
                Overlay[] overlays = new Overlay[children.size()];
                root.addOverlays(children.toArray(overlays));
            }
        });
    }

    @Override
    protected void onPostDetach() {
        super.onPostDetach();
        // Also posted. The list is cleared after removal, so a reattached group starts with no
        // children.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                for (Overlay overlay : children) {
                    root.removeOverlay(overlay);
                }
                children.clear();
            }
        });
    }

    @Override
    protected void applyAlpha(float alpha) {

    }

    @Override
    public void setAlpha(float alpha) {
        // super skips posting when the value is unchanged, but the loop runs every time, so every
        // child is set again.
        super.setAlpha(alpha);
        beginTransaction();
        for (Overlay child : children) {
            child.setAlpha(alpha);
        }
        commitTransaction();
    }

    @Override
    protected void applyVisible(boolean visible) {

    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        beginTransaction();
        for (Overlay child : children) {
            child.setVisible(visible);
        }
        commitTransaction();
    }

    /**
     * Ignored, so the group keeps its constructor zIndex, and a zIndex from applyOptions reaches
     * only the children.
     */
    @Override
    public void setZIndex(int zIndex) {

    }

    public void addChildren(Overlay... overlays) {
        // A null array is ignored. Before attach, children are only stored, and onPreAttach syncs
        // and adds them.
        if (overlays == null) {
            return;
        }
        Collections.addAll(children, overlays);
        if (isAdded()) {
            for (Overlay child : overlays) {
                child.setAlpha(getAlpha());
                child.setZIndex(getZIndex());
                child.setVisible(isVisible());
            }
            root.addOverlays(overlays);
        }
    }

    @Override
    public void applyOptions(OverlayOptions options) {
        // The group applies alpha and visibility, which also reach the children, then each child
        // reapplies all three values, zIndex included.
        super.applyOptions(options);
        beginTransaction();
        for (Overlay child : children) {
            child.applyOptions(options);
        }
        commitTransaction();
    }

    public static class OverlayGroupOptions extends OverlayOptions {
        public OverlayGroupOptions() {
        }
    }
}
