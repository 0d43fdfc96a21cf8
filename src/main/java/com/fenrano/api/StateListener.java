/*
 * Receives an integer state code whenever the watched state changes.
 */
package com.fenrano.api;

public interface StateListener {
  void onStateChanged(int state);
}
