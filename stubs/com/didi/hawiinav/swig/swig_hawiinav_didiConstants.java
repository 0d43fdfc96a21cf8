/*
 * Each value comes from a native call when the interface is first initialized, so the native
 * library must already be loaded.
 */
package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG constants: the sizes of its text buffers, read from the
 * native side.
 */
public interface swig_hawiinav_didiConstants {
  public final static int RG_MAX_SIZE_ROUTE_NAME = swig_hawiinav_didiJNI.RG_MAX_SIZE_ROUTE_NAME_get();
  public final static int RG_MAX_SIZE_NAME = swig_hawiinav_didiJNI.RG_MAX_SIZE_NAME_get();
  public final static int RG_MAX_SIZE_MSG = swig_hawiinav_didiJNI.RG_MAX_SIZE_MSG_get();
}
