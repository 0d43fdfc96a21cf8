/*
 * Static table that turns a WorkStatus constant's ordinal into a case number, 1 to 5 for ONLINE,
 * OFFLINE, ON_SERVICE, UNKNOWN_PASSIVE and UNKNOWN_INITIATIVE in that order.
 */
package com.torsavio.module.basecommon.tcp;

import com.bralevex.library.baselibrary.entity.UserEntity;

/**
 * WorkStatus ordinal lookup table for switch statements
 */
public final class WorkStatusSwitchMap {
    /**
     * Sized to the whole enum, so any constant not set below keeps the default 0 and matches no
     * case.
     */
    public static final int[] $SwitchMap$com$venus$library$baselibrary$entity$UserEntity$WorkStatus = new int[UserEntity.WorkStatus.values().length];

    static {
        $SwitchMap$com$venus$library$baselibrary$entity$UserEntity$WorkStatus[UserEntity.WorkStatus.ONLINE.ordinal()] = 1;
        $SwitchMap$com$venus$library$baselibrary$entity$UserEntity$WorkStatus[UserEntity.WorkStatus.OFFLINE.ordinal()] = 2;
        $SwitchMap$com$venus$library$baselibrary$entity$UserEntity$WorkStatus[UserEntity.WorkStatus.ON_SERVICE.ordinal()] = 3;
        $SwitchMap$com$venus$library$baselibrary$entity$UserEntity$WorkStatus[UserEntity.WorkStatus.UNKNOWN_PASSIVE.ordinal()] = 4;
        $SwitchMap$com$venus$library$baselibrary$entity$UserEntity$WorkStatus[UserEntity.WorkStatus.UNKNOWN_INITIATIVE.ordinal()] = 5;
    }
}
