/*
 * Holds the driver and client values a route request sends. The public constructor sets seven of
 * them; openUid, thirdPartyUid and orderSource are only set through setters. Every field stays
 * mutable, so one instance passed to several requests is shared state that any setter changes for
 * all of them.
 */
package com.fenrano.api;

/**
 * 主要原来抽出网络请求类使用的信息
 */
public class DriverParams {

  /**
   * These string fields start as empty strings, but the constructor overwrites them with whatever
   * it is given, including null.
   */
  private String ticket = "";
  private String phone = "";
  private String userId = "";
  private String didiVersion = "";
  private String cityId = "";
  private int bizType = 0;
  private int source;
  /**
   * Unlike the fields above, these default to null and 0 and no constructor sets them.
   */
  private String openUid;
  private String thirdPartyUid;
  private int orderSource;

  public DriverParams(String ticket, String phone, String userId,
      String didiVersion, String cityId,
      int bizType, int source) {
    super();
    this.ticket = ticket;
    this.phone = phone;
    this.userId = userId;
    this.didiVersion = didiVersion;
    this.cityId = cityId;
    this.bizType = bizType;
    this.source = source;
  }

  /**
   * Private, so code outside this class must supply the seven constructor values.
   */
  private DriverParams() {
    super();
  }

  public String getTicket() {
    return ticket;
  }

  public void setTicket(String ticket) {
    this.ticket = ticket;
  }

  public int getBizType() {
    return bizType;
  }

  public String getCityId() {
    return cityId;
  }

  public String getDidiVersion() {
    return didiVersion;
  }

  public String getOpenUid() {
    return openUid;
  }

  public int getOrderSource() {
    return orderSource;
  }

  public String getPhone() {
    return phone;
  }

  public int getSource() {
    return source;
  }

  public String getThirdPartyUid() {
    return thirdPartyUid;
  }

  public String getUserId() {
    return userId;
  }

  public void setBizType(int bizType) {
    this.bizType = bizType;
  }

  public void setCityId(String cityId) {
    this.cityId = cityId;
  }

  public void setDidiVersion(String didiVersion) {
    this.didiVersion = didiVersion;
  }

  public void setOpenUid(String openUid) {
    this.openUid = openUid;
  }

  public void setOrderSource(int orderSource) {
    this.orderSource = orderSource;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setSource(int source) {
    this.source = source;
  }

  public void setThirdPartyUid(String thirdPartyUid) {
    this.thirdPartyUid = thirdPartyUid;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("DriverParams{");
    sb.append("ticket='").append(ticket).append('\'');
    sb.append(", phone='").append(phone).append('\'');
    sb.append(", userId='").append(userId).append('\'');
    sb.append(", didiVersion='").append(didiVersion).append('\'');
    sb.append(", cityId='").append(cityId).append('\'');
    sb.append(", bizType=").append(bizType);
    sb.append(", source=").append(source);
    sb.append(", openUid='").append(openUid).append('\'');
    sb.append(", thirdPartyUid='").append(thirdPartyUid).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
