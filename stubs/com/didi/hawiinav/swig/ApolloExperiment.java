package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG director class of an experiment's parameters: a key
 * without a value gives the default passed in, unless a subclass says otherwise.
 */
public class ApolloExperiment {
  public int getParam(byte[] key, int defaultValue) {
    return defaultValue;
  }

  public float getParam(byte[] key, float defaultValue) {
    return defaultValue;
  }
}
