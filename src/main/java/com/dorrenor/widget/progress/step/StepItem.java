package com.dorrenor.widget.progress.step;

import com.fenrano.api.NotNull;
import com.fenrano.api.Nullable;

/**
 * One entry of a step progress view. Title and status must be non-null; the subtitle may be null.
 */
public interface StepItem {

    @NotNull
    String getTitle();

    @Nullable
    String getSubtitle();

    @NotNull
    StepStatus getStatus();
}
