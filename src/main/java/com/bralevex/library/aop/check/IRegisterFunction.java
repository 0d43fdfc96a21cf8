/*
 * Checker contract: id() is the lookup key, satisfy() is the gate and resolveFunction() is the
 * fallback. Implementers get the default thread mode and a no-op release() unless they override
 * them.
 */
package com.bralevex.library.aop.check;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A checker registered in RegisterFunctionManager under id(): RegisterFunctionAspect lets a
 * method annotated with @CheckerFunction(id) run when satisfy() holds, on the thread threadMode()
 * names, and otherwise runs resolveFunction() instead.
 */
public interface IRegisterFunction {

    String id();

    boolean satisfy();

    default ThreadMode threadMode() {
        return ThreadMode.MODE_DEFAULT;
    }

    Function0<Unit> resolveFunction();

    default void release() {
    }
}
