/*
 * Contract for reading and writing the start and end dates of a selected date range.
 */
package com.dorrenor.module.personmodule.view.layout;

import com.fenrano.api.u4b23;

import java.util.Date;

public interface SelectedDateRange {
    @u4b23
    Date getSelectedEndDate();

    @u4b23
    Date getSelectedStartDate();

    void setSelectedEndDate(@u4b23 Date date);

    void setSelectedStartDate(@u4b23 Date date);
}
