/*
 * Holds app configuration values (phone numbers and page links) that Moshi reads from JSON and
 * that Android components pass to each other as a Parcelable. Each get*Url method with a fallback
 * returns the server-supplied link when it is non-null, and otherwise builds a link from
 * EnvConfigManager.webUrl plus a fixed path. writeToParcel and createFromParcel must keep the same
 * sixteen-field order, because a Parcel is read by position and not by name.
 */
package com.bralevex.library.baselibrary.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.bralevex.library.baselibrary.config.EnvConfigManager

/**
 * Moshi uses the AppConfigResponseJsonAdapter class for this type, and that adapter takes the
 * constructor defaults below, such as policePhone "110", for keys missing from the JSON.
 */
@JsonClass(generateAdapter = true)
open class AppConfigResponse(
    var policePhone: String = "110",
    var brandNo: String? = null,
    var brandName: String? = null,
    var agreement: String? = null,
    var privacy: String? = null,
    var helpCenter: String? = null,
    var withdrawalRules: String? = null,
    var bankList: String? = null,
    var bankSupport: String? = null,
    var register: String? = null,
    var invite: String? = null,
    var safetyCenter: String? = null,
    var experiencePhone: String? = null,
    var safePhone: String? = null,
    var completeInfo: String? = null,
    var accountsAnalysis: String? = null
) : Parcelable {

    /**
     * Only null triggers the fallback, so an empty string from the server is returned as is; with
     * webUrl "X" the result is "X/apply/bank-list?ldh=0".
     */
    fun getBankListUrl() = bankList
        ?: "${EnvConfigManager.webUrl}/apply/bank-list?ldh=0"

    fun getBankSupportUrl() = bankSupport
        ?: "${EnvConfigManager.webUrl}/apply/bank-faq?ldh=0"

    fun getHelpCenterUrl() = helpCenter
        ?: "${EnvConfigManager.webUrl}/apply/support?ldh=0"

    fun getInviteUrl() = invite
        ?: "${EnvConfigManager.webUrl}/sharing_courtesy_app/index.html?ldh=0&touch=1"

    /**
     * Privacy, agreement and support phone have no fallback and return null when the server sent
     * none.
     */
    fun getPrivacyPactUrl() = privacy

    fun getRegisterUrl() = register
        ?: "${EnvConfigManager.webUrl}/apply/join?ldh=0"

    fun getSupportPhone() = experiencePhone

    fun getUserPactUrl() = agreement

    fun getWithdrawRulesUrl() = withdrawalRules
        ?: "${EnvConfigManager.webUrl}/apply/rule-list?ldh=0"

    /**
     * The companion is named CREATOR so the Android framework can find it when it rebuilds
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AppConfigResponse> {
        /**
         * The reads follow writeToParcel's order exactly. The !! on the first read only holds
         * because policePhone is non-null and is always written as a real string.
         */
        override fun createFromParcel(parcel: Parcel): AppConfigResponse {
            return AppConfigResponse(
                parcel.readString()!!,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
            )
        }

        override fun newArray(size: Int): Array<AppConfigResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order sets the Parcel layout, so a new property must go in at the same position in
     * createFromParcel. Properties that a subclass of this open class adds are not written here
     * unless it overrides this method.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(policePhone)
        parcel.writeString(brandNo)
        parcel.writeString(brandName)
        parcel.writeString(agreement)
        parcel.writeString(privacy)
        parcel.writeString(helpCenter)
        parcel.writeString(withdrawalRules)
        parcel.writeString(bankList)
        parcel.writeString(bankSupport)
        parcel.writeString(register)
        parcel.writeString(invite)
        parcel.writeString(safetyCenter)
        parcel.writeString(experiencePhone)
        parcel.writeString(safePhone)
        parcel.writeString(completeInfo)
        parcel.writeString(accountsAnalysis)
    }
}
