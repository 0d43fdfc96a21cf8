/*
 * Adapts an Experiment to the native toggle type, and a null experiment reads as not allowed.
 */
package com.fenrano.api;

import com.didi.hawiinav.swig.ApolloExperiment;
import com.didi.hawiinav.swig.ApolloToggle;

public class ApolloToggleImpl extends ApolloToggle {
    private Experiment toggle = null;

    public ApolloToggleImpl(Experiment toggle) {
        this.toggle = toggle;
    }

    @Override
    public boolean allow() {
        if (this.toggle != null) {
            return this.toggle.allow();
        }
        return false;

    }

    @Override
    public ApolloExperiment getExperiment() {
        // Parameters are exposed only while the toggle allows; a null params object still yields
        // an experiment whose lookups return their defaults.
        if (this.toggle == null || !this.toggle.allow()) {
            return null;
        }

        ExperimentParams params = this.toggle.getExperimentParams();
        ApolloExperimentImpl experiment = new ApolloExperimentImpl(params);
        return experiment;
    }
}
