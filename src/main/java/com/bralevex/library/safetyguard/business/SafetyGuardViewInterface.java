package com.bralevex.library.safetyguard.business;

import com.bralevex.library.safetyguard.api.ISceneParameters;
import com.bralevex.library.safetyguard.api.SafetyEventListener;
import com.bralevex.library.safetyguard.api.SafetyGuardView;

public interface SafetyGuardViewInterface {

    /**
     * The interface a presenter uses to reach back into its view.
     */
    interface View {
        /**
         * view is dragging
         * @return true if dragging
         */
        boolean isDragging();

        /**
         * expand title text
         */
        void expandText(boolean left);

        SafetyEventListener getSceneEventListener();

        ISceneParameters getParametersCallback();

    }


    /**
     * Lifecycle and gesture callbacks that a view forwards to its presenter; attached() and
     * detached() bracket the time the presenter may touch the view.
     */
    interface Presenter {

        /**
         * call on view's onAttachedToWindow
         * @param view different view and corresponding presenter
         */
        void attached(SafetyGuardView view);

        /**
         * call on view's onDetachedFromWindow
         */
        void detached();

        /**
         * invoked when dashboard view is shown, handle dashboard view logic
         */
        boolean openDashboard();

        /**
         * invoked when dashboard dismiss
         */
        void dismissWindow();

        /**
         * invoked when drag start
         */
        void dragStart();

        /**
         * invoked when drag end
         */
        void dragEnd();
    }
}
