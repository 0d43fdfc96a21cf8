package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG module class: the static calls its callers make, each
 * handed to the native declaration in swig_hawiinav_didiJNI.
 */
public class swig_hawiinav_didi {
  public static void SetApolloCallBack(long callback) {
    swig_hawiinav_didiJNI.SetApolloCallBack(callback);
  }
}
