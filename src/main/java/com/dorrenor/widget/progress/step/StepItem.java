/*
 * Describes one progress step: a required title and status plus an optional subtitle.
 */
package com.dorrenor.widget.progress.step;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StepItem {

    @NotNull
    String getTitle();

    @Nullable
    String getSubtitle();

    @NotNull
    StepStatus getStatus();
}
