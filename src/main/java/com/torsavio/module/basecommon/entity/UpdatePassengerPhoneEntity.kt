/*
 * Holds an order number and a passenger virtual mobile, both required, for JSON.
 */
package com.torsavio.module.basecommon.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdatePassengerPhoneEntity (
  var passengerVirtualMobile : String,
  var orderNo : String
)
