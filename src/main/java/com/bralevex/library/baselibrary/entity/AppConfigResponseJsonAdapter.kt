/*
 * Converts AppConfigResponse to and from JSON for Moshi, field by field. fromJson matches key
 * names against a prebuilt options table and stores each nullable value together with a flag that
 * records whether its key appeared. It then builds the result so that absent keys take the
 * constructor defaults, while keys sent as explicit null stay null. policePhone is the one
 * non-null field: a JSON null for it throws, and a missing key falls back to its default. toJson
 * writes the sixteen names in a fixed order, and the writer's serializeNulls setting decides
 * whether null values appear in the output.
 */
package com.bralevex.library.baselibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppConfigResponse>() {
  /**
   * The capacity of 42 is only a size hint for the builder; the text labels this adapter in debug
   * output.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AppConfigResponse").append(')')
    }

  /**
   * selectName returns a position in this table, and positions 0 to 15 are the branch numbers in
   * fromJson's when, so reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("policePhone", "brandNo",
      "brandName", "agreement", "privacy", "helpCenter", "withdrawalRules", "bankList",
      "bankSupport", "register", "invite", "safetyCenter", "experiencePhone", "safePhone",
      "completeInfo", "accountsAnalysis")

  /**
   * The adapter used only for policePhone; fromJson rejects a null result from it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "policePhone")

  /**
   * One shared adapter reads and writes all fifteen nullable fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brandNo")

  override fun fromJson(reader: JsonReader): AppConfigResponse {
    // policePhone needs no _set flag, because a present null throws, so null after the loop can
    // only mean the key was absent.
    var policePhone: String? = null
    var brandNo: String? = null
    var brandName: String? = null
    var agreement: String? = null
    var privacy: String? = null
    var helpCenter: String? = null
    var withdrawalRules: String? = null
    var bankList: String? = null
    var bankSupport: String? = null
    var register: String? = null
    var invite: String? = null
    var safetyCenter: String? = null
    var experiencePhone: String? = null
    var safePhone: String? = null
    var completeInfo: String? = null
    var accountsAnalysis: String? = null
    // Without these flags, a key present with JSON null could not be told apart from a missing
    // key, and the constructor default would be chosen for both.
    var brandNo_set = false
    var brandName_set = false
    var agreement_set = false
    var privacy_set = false
    var helpCenter_set = false
    var withdrawalRules_set = false
    var bankList_set = false
    var bankSupport_set = false
    var register_set = false
    var invite_set = false
    var safetyCenter_set = false
    var experiencePhone_set = false
    var safePhone_set = false
    var completeInfo_set = false
    var accountsAnalysis_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for any name not in options, which falls through to the skip branch.
      when (reader.selectName(options)) {
        0 -> {
          policePhone = stringAdapter.fromJson(reader)
          // For {"policePhone":null} this throws with a path such as "$.policePhone" instead of
          // building an object whose non-null property holds null.
          if (policePhone == null) {
            throw JsonDataException("Non-null value 'policePhone' was null at " + reader.path)
          }
        }

        1 -> {
          brandNo = nullableStringAdapter.fromJson(reader)
          brandNo_set = true
        }

        2 -> {
          brandName = nullableStringAdapter.fromJson(reader)
          brandName_set = true
        }

        3 -> {
          agreement = nullableStringAdapter.fromJson(reader)
          agreement_set = true
        }

        4 -> {
          privacy = nullableStringAdapter.fromJson(reader)
          privacy_set = true
        }

        5 -> {
          helpCenter = nullableStringAdapter.fromJson(reader)
          helpCenter_set = true
        }

        6 -> {
          withdrawalRules = nullableStringAdapter.fromJson(reader)
          withdrawalRules_set = true
        }

        7 -> {
          bankList = nullableStringAdapter.fromJson(reader)
          bankList_set = true
        }

        8 -> {
          bankSupport = nullableStringAdapter.fromJson(reader)
          bankSupport_set = true
        }

        9 -> {
          register = nullableStringAdapter.fromJson(reader)
          register_set = true
        }

        10 -> {
          invite = nullableStringAdapter.fromJson(reader)
          invite_set = true
        }

        11 -> {
          safetyCenter = nullableStringAdapter.fromJson(reader)
          safetyCenter_set = true
        }

        12 -> {
          experiencePhone = nullableStringAdapter.fromJson(reader)
          experiencePhone_set = true
        }

        13 -> {
          safePhone = nullableStringAdapter.fromJson(reader)
          safePhone_set = true
        }

        14 -> {
          completeInfo = nullableStringAdapter.fromJson(reader)
          completeInfo_set = true
        }

        15 -> {
          accountsAnalysis = nullableStringAdapter.fromJson(reader)
          accountsAnalysis_set = true
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace and throws if the object is not properly closed, so it must
    // run after the loop has read every name.
    reader.endObject()
    // Example: {"policePhone":"120","invite":null} yields policePhone "120" and invite null (its
    // flag is set), and every other field takes its default from this instance, while {} yields
    // policePhone "110".
    val default = AppConfigResponse()
    return AppConfigResponse(
        policePhone ?: default.policePhone,
        if (brandNo_set) brandNo else default.brandNo,
        if (brandName_set) brandName else default.brandName,
        if (agreement_set) agreement else default.agreement,
        if (privacy_set) privacy else default.privacy,
        if (helpCenter_set) helpCenter else default.helpCenter,
        if (withdrawalRules_set) withdrawalRules else default.withdrawalRules,
        if (bankList_set) bankList else default.bankList,
        if (bankSupport_set) bankSupport else default.bankSupport,
        if (register_set) register else default.register,
        if (invite_set) invite else default.invite,
        if (safetyCenter_set) safetyCenter else default.safetyCenter,
        if (experiencePhone_set) experiencePhone else default.experiencePhone,
        if (safePhone_set) safePhone else default.safePhone,
        if (completeInfo_set) completeInfo else default.completeInfo,
        if (accountsAnalysis_set) accountsAnalysis else default.accountsAnalysis
    )
  }

  /**
   * A null value is rejected here instead of being written as JSON null; callers that need null go
   * through nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: AppConfigResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // policePhone is always written as a string. For a nullable field that holds null, the writer
    // either emits null or drops both name and value, depending on serializeNulls.
    writer.name("policePhone")
    stringAdapter.toJson(writer, value.policePhone)
    writer.name("brandNo")
    nullableStringAdapter.toJson(writer, value.brandNo)
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value.brandName)
    writer.name("agreement")
    nullableStringAdapter.toJson(writer, value.agreement)
    writer.name("privacy")
    nullableStringAdapter.toJson(writer, value.privacy)
    writer.name("helpCenter")
    nullableStringAdapter.toJson(writer, value.helpCenter)
    writer.name("withdrawalRules")
    nullableStringAdapter.toJson(writer, value.withdrawalRules)
    writer.name("bankList")
    nullableStringAdapter.toJson(writer, value.bankList)
    writer.name("bankSupport")
    nullableStringAdapter.toJson(writer, value.bankSupport)
    writer.name("register")
    nullableStringAdapter.toJson(writer, value.register)
    writer.name("invite")
    nullableStringAdapter.toJson(writer, value.invite)
    writer.name("safetyCenter")
    nullableStringAdapter.toJson(writer, value.safetyCenter)
    writer.name("experiencePhone")
    nullableStringAdapter.toJson(writer, value.experiencePhone)
    writer.name("safePhone")
    nullableStringAdapter.toJson(writer, value.safePhone)
    writer.name("completeInfo")
    nullableStringAdapter.toJson(writer, value.completeInfo)
    writer.name("accountsAnalysis")
    nullableStringAdapter.toJson(writer, value.accountsAnalysis)
    writer.endObject()
  }
}
