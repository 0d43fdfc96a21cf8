/* Stand-in for the map engine's SWIG director through which the native map reads remote toggles.
   The defaults hand back nothing. */
package com.didi.hawaii.mapsdkv2.jni;

public class SwigApolloCallback {
    public Object OnGetApolloInt(String key, String subKey) {
        return null;
    }

    public Object OnGetApolloString(String key, String subKey) {
        return null;
    }

    public Object OnGetApolloStringLength(String key, String subKey) {
        return null;
    }
}
