/*
 * Process-wide registry keyed by each checker's id(). Registering under an id already present
 * replaces the old entry without releasing it. Unregistering releases the checker before removing
 * it.
 */
package com.bralevex.library.aop.check;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class RegisterFunctionManager {


    private final HashMap<String, IRegisterFunction> mRegisterTable = new HashMap<>();

    public static RegisterFunctionManager getInstance() {
        return RegisterFunctionManager.Holder.INSTANCE;
    }

    private boolean hasRegister(String id) {
        return mRegisterTable.containsKey(id);
    }

    public IRegisterFunction acquireChecker(String id) {
        if (hasRegister(id)) {
            return mRegisterTable.get(id);
        }
        return null;
    }

    /**
     * 释放所有的对象
     */
    public void destroy() {
        // Works on a copy of the keys because unregisterChecker removes entries, which would break
        // iteration over the live key set.
        Set<String> keysSet = new HashSet<>(mRegisterTable.keySet());
        for (String key : keysSet) {
            unregisterChecker(key);
        }
    }

    public void registerChecker(IRegisterFunction disposeObject) {
        mRegisterTable.put(disposeObject.id(), disposeObject);
    }

    public void unregisterChecker(String id) {
        IRegisterFunction checker = acquireChecker(id);
        if (checker != null) {
            checker.release();
            mRegisterTable.remove(id);
        }
    }

    private RegisterFunctionManager() {
    }


    static class Holder {
        /**
         * Created when Holder is first loaded, that is on the first getInstance call.
         */
        static RegisterFunctionManager INSTANCE = new RegisterFunctionManager();
    }
}
