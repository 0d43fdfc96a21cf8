/*
 * Describes one push-message row in table t_push_message, which a generated Moshi adapter can also
 * read from JSON; the unique index rejects a second row with the same non-null messageNo.
 */
package com.torsavio.module.basecommon.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(
        tableName = "t_push_message",
        indices = [Index(value = ["messageNo"], unique = true)]
)
data class MessageEntity(

        var messageNo: String? = null,

        var title: String? = null,

        var showRegion: Int? = null,

        var topFlag: Int? = null,


        var broadcastFlag: Int? = null,

        var broadcastText: String? = null,

        var summary: String? = null,

        var coverPicture: String? = null,

        var contextType: Int? = null,
        var context: String? = null,

        var messageTime: Long? = null,

        var topInvalidTime: Long? = null,
) {
    /**
     * Room assigns this key on insert, and it stays 0 until then.
     */
    @PrimaryKey(autoGenerate = true)
    var _id: Int = 0

    /**
     * Equality and hashing use only _id, so two unsaved messages (both 0) are equal whatever their
     * content, and the hash changes once an id is set.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MessageEntity) return false
        return other._id == _id
    }

    override fun hashCode(): Int {
        return _id
    }
}
