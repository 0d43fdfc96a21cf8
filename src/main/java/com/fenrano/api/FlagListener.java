/*
 * Reports two related on/off states together whenever either changes.
 */
package com.fenrano.api;

public interface FlagListener {
  void onStateChanged(boolean isOpen, boolean isOpenHighEffect);
}
