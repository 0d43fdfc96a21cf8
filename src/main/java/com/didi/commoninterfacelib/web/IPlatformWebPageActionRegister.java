/*
 * Declares a kept interface whose implementations report the action name they register.
 */
package com.didi.commoninterfacelib.web;

import androidx.annotation.Keep;

@Keep
public interface IPlatformWebPageActionRegister {

    /**
     * register action name
     */
    String getAction();

}
