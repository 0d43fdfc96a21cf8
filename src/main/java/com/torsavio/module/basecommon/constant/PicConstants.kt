/*
 * Holds a relative folder prefix, ending in a slash, for picture files.
 */
package com.torsavio.module.basecommon.constant

interface PicConstants {
    companion object{
        const val EPIDEMIC_PIC_PATH= "epidemic_pic/"
    }
}
