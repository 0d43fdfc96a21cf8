/*
 * Builds protobuf Content messages for the netty link. There are two kinds: fixed-type control
 * messages (ack, auth, heartbeat request and response) stamped with the current clock, and a
 * general message copied field by field from a NettyMsgEntity. The object holds no state, and each
 * call returns a newly built message.
 */
package com.bralevex.library.netty.protobuf.request

import com.bralevex.library.netty.data.NettyMsgEntity
import com.bralevex.library.netty.proto.MessageProtoBuf
import com.bralevex.library.netty.protobuf.data.NettyConstants

object MessageProtoBufBuilder {

    /**
     * The acknowledged message's id travels in body, not in the messageId field, which stays at
     * its protobuf default.
     */
    fun createAckMessage(messageId: String): MessageProtoBuf.Content {
        return MessageProtoBuf.Content.newBuilder()
            .setType(NettyConstants.MsgType.ACK_REQ)
            .setBody(messageId)
            .setTimestamp(System.currentTimeMillis())
            .build()
    }

    fun createAuthMessage(authText: String): MessageProtoBuf.Content {
        return MessageProtoBuf.Content.newBuilder()
            .setType(NettyConstants.MsgType.AUTH_REQ)
            .setBody(authText)
            .setTimestamp(System.currentTimeMillis())
            .build()
    }

    /**
     * Heartbeats set only type and timestamp, so body, confirm and messageId keep their protobuf
     * defaults.
     */
    fun createHeartReqMessage(): MessageProtoBuf.Content {
        return MessageProtoBuf.Content.newBuilder()
            .setType(NettyConstants.MsgType.HEART_CLIENT_REQ)
            .setTimestamp(System.currentTimeMillis())
            .build()
    }

    fun createHeartRespMessage(): MessageProtoBuf.Content {
        return MessageProtoBuf.Content.newBuilder()
            .setType(NettyConstants.MsgType.HEART_CLIENT_RESP)
            .setTimestamp(System.currentTimeMillis())
            .build()
    }


    /**
     * The timestamp comes from the entity's time rather than the current clock, unlike the control
     * messages above.
     */
    fun createMessage(nettyMsgEntity: NettyMsgEntity): MessageProtoBuf.Content {
        return MessageProtoBuf.Content.newBuilder()
            .setType(nettyMsgEntity.type)
            .setBody(nettyMsgEntity.body)
            .setConfirm(nettyMsgEntity.confirm)
            .setMessageId(nettyMsgEntity.id)
            .setTimestamp(nettyMsgEntity.time)
            .build()
    }
}
