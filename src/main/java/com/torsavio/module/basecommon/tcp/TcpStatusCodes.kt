/*
 * Holds integer status constants inside a nested interface's companion: positive 101 to 105, and
 * negative -101 to -106, -111 to -113 and -999. Callers reference them as
 * TcpStatusCodes.StatusCodes.CODE_101 and so on.
 */
package com.torsavio.module.basecommon.tcp

class TcpStatusCodes {
    interface StatusCodes{
        companion object StatusCodeConstants{
            const val CODE_MINUS_102 = -102
            const val CODE_103 = 103
            const val CODE_104 = 104
            const val CODE_MINUS_105 = -105
            const val CODE_MINUS_103 = -103
            const val CODE_MINUS_101 = -101
            const val CODE_102 = 102
            const val CODE_MINUS_104 = -104
            const val CODE_MINUS_106 = -106
            const val CODE_MINUS_113 = -113
            const val CODE_MINUS_999 = -999
            const val CODE_105 = 105
            const val CODE_MINUS_111 = -111
            const val CODE_101 = 101
            const val CODE_MINUS_112 = -112
        }
    }
}
