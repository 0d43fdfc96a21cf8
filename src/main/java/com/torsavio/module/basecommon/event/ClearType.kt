/*
 * Holds an integer mode code whose known values are the companion's MODE_SINGLE and MODE_MULTI.
 */
package com.torsavio.module.basecommon.event

class ClearType(
        /**
         *模式类型
         */
        val clearType: Int) {

    companion object {

        /**
         *普通模式
         */
        const val MODE_SINGLE = 0x01

        /**
         *多料筐模式
         */
        const val MODE_MULTI = 0x02

    }

}
