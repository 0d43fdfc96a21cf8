/*
 * Holds a numeric city status; enable() is true only when status equals 1.
 */
package com.torsavio.module.basecommon.response.account

data class CheckCity(
    var status: Int
){
    fun enable() = status == 1
}
