/*
 * Single callback that receives a MapParam to apply.
 */
package com.fenrano.api;

import com.didi.map.core.base.impl.MapParam;

public interface MapParamListener {

    public void applyParam(MapParam param);

}
