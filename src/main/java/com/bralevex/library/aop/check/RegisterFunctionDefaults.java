/*
 * Static default behaviour for an IRegisterFunction: when the object is also an AbstractBox, each
 * method first runs RequiresParseDetailAspect's before advice for its own join point, then does
 * the default work.
 */
package com.bralevex.library.aop.check;

import com.googlecode.mp4parser.AbstractBox;
import com.googlecode.mp4parser.RequiresParseDetailAspect;

import org.mp4parser.aspectj.runtime.reflect.Factory;

public final class RegisterFunctionDefaults {

    public static ThreadMode threadMode(IRegisterFunction disposeObject) {
        if (disposeObject instanceof AbstractBox) {
            // woven advice for the threadMode join point
            RequiresParseDetailAspect.aspectOf().before(Factory.makeJP(IRegisterFunction.ajc$tjp_0,disposeObject,disposeObject));
        }
        // A null argument fails the instanceof test, so it still gets MODE_DEFAULT.
        return ThreadMode.MODE_DEFAULT;
    }

    public static void release(IRegisterFunction disposeObject) {
        if (disposeObject instanceof AbstractBox) {
            // woven advice for the release join point
            RequiresParseDetailAspect.aspectOf().before(Factory.makeJP(IRegisterFunction.ajc$tjp_1,disposeObject,disposeObject));
        }
    }
}
