package com.fenrano.api;

/**
 * Priority represents the priority of this request.
 */
public enum Priority {
    /**
     * Declaration order fixes each ordinal, from IMMEDIATE at 0 up to priority.
     */
    IMMEDIATE,

    HIGH,

    NORMAL,

    LOW,

    priority
}
