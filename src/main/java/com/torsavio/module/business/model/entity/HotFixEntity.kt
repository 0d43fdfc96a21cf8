/*
 * Holds a required version code and URL string, with a generated Moshi adapter.
 */
package com.torsavio.module.business.model.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HotFixEntity(var versionCode: Int, var url: String)
