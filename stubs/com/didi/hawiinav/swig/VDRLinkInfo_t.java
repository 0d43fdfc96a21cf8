package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct VDRLinkInfo_t, which
 * NaviConfigurator receives and reads nothing of.
 */
public class VDRLinkInfo_t {
}
