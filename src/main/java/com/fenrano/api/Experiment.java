/*
 * Describes an experiment: its name, allow flag, parameters and version bounds.
 */
package com.fenrano.api;

public interface Experiment extends JsonConvertible {
    ExperimentParams getExperimentParams();

    Integer getMinVersion();

    Integer getMaxVersion();

    boolean allow();

    String getName();
}
