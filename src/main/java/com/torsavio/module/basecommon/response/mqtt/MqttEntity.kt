/*
 * Holds a username and password pair, both non-null, mutable and required at construction.
 */
package com.torsavio.module.basecommon.response.mqtt

data class MqttEntity(
    var username: String,
    var password: String
)
