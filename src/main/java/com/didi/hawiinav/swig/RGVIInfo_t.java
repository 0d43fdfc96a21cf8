/*
 * Wraps one record of target positions and kinds, distances, a mission id, sentence data and a
 * traffic status behind a long handle, with a get/set pair for each field forwarded to
 * swig_hawiinav_didiJNI. Enum-typed fields cross as int codes: setters send swigValue() and
 * getters map the int back through each enum's swigToEnum. Struct-typed fields come back as fresh
 * non-owning wrappers. The record itself follows the same ownership rule as the other wrappers, so
 * only an instance made by the public constructor releases it in delete() or finalize().
 */
package com.didi.hawiinav.swig;

import java.math.BigInteger;

public class RGVIInfo_t {
  private transient long swigCPtr;
  /**
   * Set by the public constructor and clear for wrappers made around a handle owned elsewhere;
   * delete() checks it before releasing the record.
   */
  protected transient boolean swigCMemOwn;

  protected RGVIInfo_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGVIInfo_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the release call and zeroes the handle afterwards, so repeated
   * delete() calls and the later finalize() do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        swig_hawiinav_didiJNI.delete_RGVIInfo_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPassTime(long value) {
    swig_hawiinav_didiJNI.RGVIInfo_t_passTime_set(swigCPtr, this, value);
  }

  public long getPassTime() {
    return swig_hawiinav_didiJNI.RGVIInfo_t_passTime_get(swigCPtr, this);
  }

  /**
   * Sends the handle of value (0 for null) and the wrapper itself. The getter below returns a
   * different wrapper object on each call, built with cMemoryOwn false.
   */
  public void setTargetBeginPos(RGMapRoutePoint_t value) {
    swig_hawiinav_didiJNI.RGVIInfo_t_targetBeginPos_set(swigCPtr, this, RGMapRoutePoint_t.getCPtr(value), value);
  }

  public RGMapRoutePoint_t getTargetBeginPos() {
    long cPtr = swig_hawiinav_didiJNI.RGVIInfo_t_targetBeginPos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  public void setTargetEndPos(RGMapRoutePoint_t value) {
    swig_hawiinav_didiJNI.RGVIInfo_t_targetEndPos_set(swigCPtr, this, RGMapRoutePoint_t.getCPtr(value), value);
  }

  public RGMapRoutePoint_t getTargetEndPos() {
    long cPtr = swig_hawiinav_didiJNI.RGVIInfo_t_targetEndPos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  /**
   * value must be non-null, since its swigValue() is read before the call, and only the int code
   * reaches the record.
   */
  public void setTargetKind(RGVoiceTargetKindEnum value) {
    swig_hawiinav_didiJNI.RGVIInfo_t_targetKind_set(swigCPtr, this, value.swigValue());
  }

  /**
   * The stored int is turned back into a constant by RGVoiceTargetKindEnum.swigToEnum, so getter
   * and setter round-trip through the code, not through the object.
   */
  public RGVoiceTargetKindEnum getTargetKind() {
    return RGVoiceTargetKindEnum.swigToEnum(swig_hawiinav_didiJNI.RGVIInfo_t_targetKind_get(swigCPtr, this));
  }

  public void setTargetSubKind(int value) {
    swig_hawiinav_didiJNI.RGVIInfo_t_targetSubKind_set(swigCPtr, this, value);
  }

  public int getTargetSubKind() {
    return swig_hawiinav_didiJNI.RGVIInfo_t_targetSubKind_get(swigCPtr, this);
  }

  public void setDestIndex(long value) {
    swig_hawiinav_didiJNI.RGVIInfo_t_destIndex_set(swigCPtr, this, value);
  }

  public long getDestIndex() {
    return swig_hawiinav_didiJNI.RGVIInfo_t_destIndex_get(swigCPtr, this);
  }

  public void setVopKind(RGVoiceDistanceKindEnum value) {
    swig_hawiinav_didiJNI.RGVIInfo_t_vopKind_set(swigCPtr, this, value.swigValue());
  }

  public RGVoiceDistanceKindEnum getVopKind() {
    return RGVoiceDistanceKindEnum.swigToEnum(swig_hawiinav_didiJNI.RGVIInfo_t_vopKind_get(swigCPtr, this));
  }

  public void setOpeningConflitDistance(int value) {
    swig_hawiinav_didiJNI.RGVIInfo_t_openingConflitDistance_set(swigCPtr, this, value);
  }

  public int getOpeningConflitDistance() {
    return swig_hawiinav_didiJNI.RGVIInfo_t_openingConflitDistance_get(swigCPtr, this);
  }

  public void setOpeningProtectionDistance(int value) {
    swig_hawiinav_didiJNI.RGVIInfo_t_openingProtectionDistance_set(swigCPtr, this, value);
  }

  public int getOpeningProtectionDistance() {
    return swig_hawiinav_didiJNI.RGVIInfo_t_openingProtectionDistance_get(swigCPtr, this);
  }

  public void setIsVoiceMissionDiscarded(boolean value) {
    swig_hawiinav_didiJNI.RGVIInfo_t_isVoiceMissionDiscarded_set(swigCPtr, this, value);
  }

  public boolean getIsVoiceMissionDiscarded() {
    return swig_hawiinav_didiJNI.RGVIInfo_t_isVoiceMissionDiscarded_get(swigCPtr, this);
  }

  /**
   * The mission id crosses as a BigInteger in both directions rather than as a Java long.
   */
  public void setMissionID(BigInteger value) {
    swig_hawiinav_didiJNI.RGVIInfo_t_missionID_set(swigCPtr, this, value);
  }

  public BigInteger getMissionID() {
    return swig_hawiinav_didiJNI.RGVIInfo_t_missionID_get(swigCPtr, this);
  }

  public void setLimitSpeedSectionEnterTime(int value) {
    swig_hawiinav_didiJNI.RGVIInfo_t_limitSpeedSectionEnterTime_set(swigCPtr, this, value);
  }

  public int getLimitSpeedSectionEnterTime() {
    return swig_hawiinav_didiJNI.RGVIInfo_t_limitSpeedSectionEnterTime_get(swigCPtr, this);
  }

  public void setSentences(RGVISentence_t value) {
    swig_hawiinav_didiJNI.RGVIInfo_t_sentences_set(swigCPtr, this, RGVISentence_t.getCPtr(value), value);
  }

  /**
   * Returns null when the stored pointer is zero. Otherwise it returns a non-owning view, so
   * deleting it never frees the sentence data.
   */
  public RGVISentence_t getSentences() {
    long cPtr = swig_hawiinav_didiJNI.RGVIInfo_t_sentences_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGVISentence_t(cPtr, false);
  }

  public void setSentenceCnt(int value) {
    swig_hawiinav_didiJNI.RGVIInfo_t_sentenceCnt_set(swigCPtr, this, value);
  }

  public int getSentenceCnt() {
    return swig_hawiinav_didiJNI.RGVIInfo_t_sentenceCnt_get(swigCPtr, this);
  }

  public void setTrafficStatus(RGTrafficLineStatusEnum value) {
    swig_hawiinav_didiJNI.RGVIInfo_t_trafficStatus_set(swigCPtr, this, value.swigValue());
  }

  public RGTrafficLineStatusEnum getTrafficStatus() {
    return RGTrafficLineStatusEnum.swigToEnum(swig_hawiinav_didiJNI.RGVIInfo_t_trafficStatus_get(swigCPtr, this));
  }

  /**
   * Allocates a fresh record through new_RGVIInfo_t and owns it.
   */
  public RGVIInfo_t() {
    this(swig_hawiinav_didiJNI.new_RGVIInfo_t(), true);
  }

}
