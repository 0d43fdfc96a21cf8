/*
 * Mutable holder pairing a client id with a data string, both optional.
 */
package com.torsavio.module.basecommon.event

data class GetuiMessageEvent(var clientId: String? = null,
                             var data: String? = null)
