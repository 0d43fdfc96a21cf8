/*
 * Static map from route id to line, shared by all callers and not synchronized: MapLine.draw adds
 * entries, and the Bezier rebuild removes them.
 */
package com.didi.map.core.element;

import java.util.HashMap;
import java.util.Map;

public class MapLineManager {
    private static HashMap<Long,MapLine> lineMap=new HashMap<>();

    public static void addToMap(long id,MapLine line){
        lineMap.put(id,line);
    }

    public  static void removeFromMap(long id){
        lineMap.remove(id);
    }

    public static Map<Long,MapLine> getLineMap(){
        return lineMap;
    }
}
