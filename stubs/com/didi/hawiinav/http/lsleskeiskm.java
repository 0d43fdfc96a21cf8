/* Stand-in for the navigation engine's native payload codec (Java side of its JNI bridge): the
 * method stays a native declaration; no native library is loaded. */
package com.didi.hawiinav.http;

public class lsleskeiskm {
    public static native byte[] skciopqnmqwpdmc(byte[] data);

    /** Signs a request's canonical text (method, path, query, user agent). */
    public static native String zcmsdlfljwpkssd(byte[] data);
}
