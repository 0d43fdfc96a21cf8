/*
 * Subclasses rg_api_callback without adding or overriding any member.
 */
package com.fenrano.api;

import com.didi.hawiinav.swig.rg_api_callback;

public class NavCallback extends rg_api_callback {


}
