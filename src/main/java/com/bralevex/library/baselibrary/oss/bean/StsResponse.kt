/*
 * Holds the storage bucket, region and temporary access credentials returned by the server, with
 * each Moshi @Json name matching its property; every field stays null until parsed.
 */
package com.bralevex.library.baselibrary.oss.bean

import com.squareup.moshi.Json

import java.io.Serializable

class StsResponse : Serializable {
    // bucket名字
    @Json(name = "bucketName")
    var bucketName: String? = null

    // region Id
    @Json(name = "regionId")
    var regionId: String? = null

    // 服务器返回AccessKey ID
    @Json(name = "accessKeyId")
    var accessKeyId: String? = null

    // 服务器返回的AccessKey Secret
    @Json(name = "accessKeySecret")
    var accessKeySecret: String? = null

    // 服务器返回的StsToken
    @Json(name = "securityToken")
    var securityToken: String? = null
}
