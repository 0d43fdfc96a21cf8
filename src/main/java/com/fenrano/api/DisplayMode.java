/*
 * Names two display modes, Normal and Global.
 */
package com.fenrano.api;

public enum DisplayMode {
  Normal,
  Global,
}
