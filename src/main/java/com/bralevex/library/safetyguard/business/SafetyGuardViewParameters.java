/*
 * Contract for anything that supplies a safety guard view with three collaborators: its dismiss
 * listener, its scene event listener and its scene parameters callback.
 */
package com.bralevex.library.safetyguard.business;

import com.bralevex.library.safetyguard.api.ISceneParameters;
import com.bralevex.library.safetyguard.api.SafetyEventListener;

public interface SafetyGuardViewParameters {

    interface OnDismissListener {

        /**
         * called on dismiss
         */
        void onDismiss(boolean cancelled);
    }


    /**
     * get dismiss listener
     * @return dismiss listener
     */
    OnDismissListener getOnDismissListener();

    SafetyEventListener getSceneEventListener();

    ISceneParameters getParametersCallback();

}
