/*
 * Wrapper around one Action constant, fixed at construction with no null check, with no setter to
 * change it afterwards.
 */
package com.torsavio.module.basecommon.event;

public class MainAction {
    Action action;

    public MainAction(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    public enum Action {
        ACTION_START,
        ACTION_STOP,
        ACTION_START_DIRECTLY
    }

}
