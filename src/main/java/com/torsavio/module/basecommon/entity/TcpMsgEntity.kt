/*
 * Stores a TCP message as a row in table t_tcp_msg, and Moshi can serialize it too. _id is
 * declared outside the constructor, so it is left out of equals and hashCode.
 */
package com.torsavio.module.basecommon.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * No two rows may share a locationTime or a point, so two rows left at the defaults 0L and ""
 * would collide.
 */
@Entity(tableName = "t_tcp_msg",
    indices = [Index(value = ["locationTime"], unique = true),
      Index(value = ["point"], unique = true)])
@JsonClass(generateAdapter = true)
data class TcpMsgEntity(
  var msg: String,
  var locationTime: Long = 0L,
  var point: String = "",
){
  @PrimaryKey(autoGenerate = true)
  var _id: Int = 0

  /**
   * Compares msg, locationTime and point but not _id, so a saved row equals an unsaved copy with
   * the same content.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as TcpMsgEntity

    if (locationTime != other.locationTime) return false
    if (point != other.point) return false
    if (msg != other.msg) return false

    return true
  }

  /**
   * Hashes only locationTime; this stays consistent with equals, because equal objects always
   * share that value.
   */
  override fun hashCode(): Int {
    return locationTime.hashCode()
  }

}
