/*
 * Contracts for a dashboard dialog: its presenter can be destroyed and asked to load dashboard
 * config, and its view exposes the guard view parameters.
 */
package com.bralevex.library.safetyguard.ui.base;

import com.bralevex.library.safetyguard.business.SafetyGuardViewParameters;

public interface BaseDialogInterface {

    interface Presenter {
        void destroy();

        void getDashboardConfig();
    }

    interface View {

        /**
         *
         * @return Get SafetyGuardViewParameters instance
         */
        SafetyGuardViewParameters getSafetyGuardViewParameters();

    }
}
