/*
 * Wraps a heat overlay delegate. getId and remove forward directly, while updateData first
 * converts HeatDataNode lists to the delegate's node type through Converter.
 */
package com.fenrano.api.maps.model;

import androidx.annotation.NonNull;

import com.fenrano.api.HeatOverlayDelegate;
import com.fenrano.api.maps.Converter;

import java.util.List;

public final class HeatOverlay {
    @NonNull
    private final HeatOverlayDelegate heatOverlay;

    HeatOverlay(@NonNull HeatOverlayDelegate heatOverlay) {
        this.heatOverlay = heatOverlay;
    }


    /**
     * @return 叠加物对应的id。
     */
    public String getId() {
        return heatOverlay.getId();
    }

    /**
     * 删除该叠加物
     */
    public void remove() {
        heatOverlay.remove();
    }

    /**
     * 更新热力图数据
     *
     * @param list 待更新的数据列表
     */
    public void updateData(List<HeatDataNode> list) {
        // A null list returns without calling the delegate, so the shown data stays as it was; an
        // empty list is still converted and passed on.
        if (list == null) {
            return;
        }
        heatOverlay.updateData(Converter.convertToDidiHeatDataNodeList(list));
    }
}
