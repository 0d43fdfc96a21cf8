/*
 * Thread choices an IRegisterFunction reports; the default helper returns MODE_DEFAULT.
 */
package com.bralevex.library.aop.check;

public enum ThreadMode {
    MODE_DEFAULT,
    MODE_MAIN,
    MODE_BACKGROUND;
}
