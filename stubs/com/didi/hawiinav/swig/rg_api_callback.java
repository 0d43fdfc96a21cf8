package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG director class for native callbacks; NavCallback
 * extends it and overrides nothing.
 */
public class rg_api_callback {
}
