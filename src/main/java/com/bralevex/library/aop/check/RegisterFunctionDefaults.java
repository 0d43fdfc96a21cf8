package com.bralevex.library.aop.check;

import com.fenrano.api.u1907;
import com.googlecode.mp4parser.AbstractBox;
import com.googlecode.mp4parser.u4e9c;

public final class RegisterFunctionDefaults {

    /**
     * Default threadMode for any IRegisterFunction. It only dispatches the join point when the
     * object is also an AbstractBox.
     */
    public static ThreadMode threadMode(IRegisterFunction disposeObject) {
        if (disposeObject instanceof AbstractBox) {
            // woven advice for the threadMode join point
            u4e9c.㺽().仼(u1907.仼(IRegisterFunction.ajc$tjp_0,disposeObject,disposeObject));
        }
        return ThreadMode.MODE_DEFAULT;
    }

    /**
     * Default release. It does nothing unless the object is an AbstractBox, in which case the
     * release join point is dispatched.
     */
    public static void release(IRegisterFunction disposeObject) {
        if (disposeObject instanceof AbstractBox) {
            // woven advice for the release join point
            u4e9c.㺽().仼(u1907.仼(IRegisterFunction.ajc$tjp_1,disposeObject,disposeObject));
        }
    }
}
