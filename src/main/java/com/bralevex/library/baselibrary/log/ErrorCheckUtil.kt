/*
 * Forwards a class name and message to LogServer as an OtherUpdateLog entry.
 */
package com.bralevex.library.baselibrary.log

import com.bralevex.venus.logserver.LogServer

object ErrorCheckUtil {

    fun check(className: String, msg: String) {
        LogServer.log(OtherUpdateLog(className,msg))
    }

}
