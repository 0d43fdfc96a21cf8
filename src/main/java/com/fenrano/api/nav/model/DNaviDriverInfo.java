/*
 * Carries a requesting user's uid and a driver phone number between Android components as an
 * immutable Parcelable; the public constructor builds it, writeToParcel flattens it, and CREATOR
 * rebuilds it through the private Parcel constructor.
 */
package com.fenrano.api.nav.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DNaviDriverInfo implements Parcelable{
    private final String uid;                       //发起用户uid
    private final String driverPhoneNum;            // 司机电话号码

    public String getDriverPhoneNum() {
        return this.driverPhoneNum;
    }
    public String getUid() {
        return this.uid;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes uid before driverPhoneNum, and the Parcel constructor reads them back in that same
     * order, so any new field must be added at the same position in both places.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(driverPhoneNum);
    }

    public DNaviDriverInfo(String uid, String driverPhoneNum) {
        this.uid = uid;
        this.driverPhoneNum = driverPhoneNum;
    }

    private DNaviDriverInfo(Parcel source) {
        this.uid = source.readString();
        this.driverPhoneNum = source.readString();
    }

    public static final Creator<DNaviDriverInfo> CREATOR = new Creator<DNaviDriverInfo>() {
        public DNaviDriverInfo createFromParcel(Parcel source) {
            return new DNaviDriverInfo(source);
        }

        @Override
        public DNaviDriverInfo[] newArray(int size) {
            return new DNaviDriverInfo[size];
        }
    };
}
