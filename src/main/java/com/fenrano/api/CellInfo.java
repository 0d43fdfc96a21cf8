package com.fenrano.api;

/**
 * 基站信息，用作模型
 */
public class CellInfo {

    public static final int Type_UNKNOWN = 0;
    public static final int Type_GSM = 1;
    public static final int Type_CDMA = 2;
    //UMTS
    public static final int Type_WCDMA = 3;
    //GPP_LTE
    public static final int Type_LTE = 4;
    public static final int Type_NR = 5;

    public String mcc = "";
    public String mnc = "";
    public int lac = 0;
    public int cid = 0;
    public int psc = 0;
    public int radioType = 0;
    /**
     * Default -113 is stored for a cell whose strength has not been read.
     */
    public int signalStrength = -113;
    public int type = Type_UNKNOWN;
    public long timestamp = 0L;

    public CellInfo() {
    }

    /**
     * Compares mcc, mnc, lac, cid and radioType only, so psc and type do not affect the result.
     */
    public boolean isSameCell(CellInfo info) {
        return info != null && this.mcc.equals(info.mcc) && this.mnc.equals(info.mnc) && this.lac == info.lac && this.cid == info.cid && this.radioType == info.radioType;
    }
}
