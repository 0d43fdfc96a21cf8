/*
 * Gives an experiment's test key and typed parameter lookup with a default.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

public interface ExperimentParams extends JsonConvertible {
    String getTestKey();

    <T> T getParam(String paramName, @NonNull T defaultValue);
}
