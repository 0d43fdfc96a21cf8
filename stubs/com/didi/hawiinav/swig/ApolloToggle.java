package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG director class of an experiment toggle: switched off
 * and without parameters unless a subclass says otherwise.
 */
public class ApolloToggle {
  public boolean allow() {
    return false;
  }

  public ApolloExperiment getExperiment() {
    return null;
  }
}
