package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG director class through which the native side asks the
 * app for an experiment toggle by key. A Java-made instance has no native peer (pointer 0).
 */
public class ApolloCallBack {
  private final long swigCPtr;

  public ApolloCallBack() {
    swigCPtr = 0;
  }

  protected static long getCPtr(ApolloCallBack obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ApolloToggle getToggle(byte[] key) {
    return null;
  }
}
