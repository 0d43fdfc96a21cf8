/*
 * Lets an implementation report which URL schemes it handles.
 */
package com.didichuxing.foundation.net;

/**
 * 支持的协议
 */
public interface SchemeSupport {

    boolean isSchemeSupported(String scheme);

    /**
     * 获取支持的协议
     */
    String[] getSupportedSchemes();
}
