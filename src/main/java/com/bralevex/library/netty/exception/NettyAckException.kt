/*
 * Exception with no message or cause of its own; only its type identifies the failure.
 */
package com.bralevex.library.netty.exception

import androidx.annotation.Keep

@Keep
class NettyAckException : Exception()
