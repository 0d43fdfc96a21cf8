/*
 * Entry contract shared by the region picker's wheels and RegionRepository.
 */
package com.fenrano.api;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One entry of the region picker (province, city, area or town): its id, the id of the level
 * above, and the text its wheel shows.
 */
public interface RegionItem extends IPickerViewData {
    String getId();

    /**
     * Null by default; RegionRepository compares it by equality.
     */
    default String getParentId() {
        return null;
    }
}
