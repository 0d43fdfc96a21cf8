package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG director class for native callbacks: the engine calls
 * these methods, each answering 0 unless a subclass (NavigationWrapper, through NavCallback)
 * overrides it.
 */
public class rg_api_callback {
  /**
   * Here each method just answers 0 and no director link is made; a SWIG director base forwards
   * each call to the native base method and connects itself so the engine calls overrides.
   */
  public int RGCallback_BehaviorHappen(RGBIInfo_t info) {
    return 0;
  }

  public int RGCallback_DisplayHappen(RGDIInfo_t info, byte[] sessionKey, RGDisplayItemHappenKind kind) {
    return 0;
  }

  public int RGCallback_OnDiscardRoute() {
    return 0;
  }

  public int RGCallback_ReadyToAddRoute(int passForkPoint, byte[] data) {
    return 0;
  }

  public int RGCallback_VDRInfo(VDRLinkInfo_t linkInfo, int linkIndex) {
    return 0;
  }

  public int RGCallback_VoiceHappen(SWIGTYPE_p_unsigned_short text, byte[] eventId, RGVIPrefixKindEnum prefix, RGVoicePriorityEnum priority, RGVoiceTargetKindEnum target, RGVoicePlayOption_t option) {
    return 0;
  }

  public int RGCallback_AnalysisLog(byte[] eventId, SWIGTYPE_p_p_char keys, SWIGTYPE_p_p_char values, byte[] ttsName, SWIGTYPE_p_unsigned_short ttsContent) {
    return 0;
  }

  public int RGCallback_OnTrafficLightsPosUpdated(int count) {
    return 0;
  }
}
