/*
 * Says whether a parallel-road hint is shown and which road type applies, with the ROADINFO
 * constants naming types 1 to 4.
 */
package com.fenrano.api.nav.model;

import androidx.annotation.Keep;

@Keep
public class ParallelRoadInfo {

    public static int ROADINFO_BRIDGE_UP = 1;//桥上
    public static int ROADINFO_BRIDGE_DOWN = 2;//桥下
    public static int ROADINFO_MAIN_ROAD = 3;//主路
    public static int ROADINFO_SIDE_ROAD = 4;//辅路

    public boolean isShow = false;
    /**
     * 0 matches none of the ROADINFO constants, so a fresh instance has no road type.
     */
    public int roadType = 0;

    public ParallelRoadInfo(){
    }

    @Override
    public String toString() {
        return "ParallelRoadInfo{" +
                "isShow=" + isShow +
                ", roadType=" + roadType +
                '}';
    }
}
