/*
 * Value pair of a road type code and a visibility flag, with four type constants from 1 to 4.
 */
package com.torsavio.library.map.entity

data class RoadInfo constructor(val type: Int, val isShow: Boolean) {

    companion object {
        const val TYPE_ONE = 0x01
        const val TYPE_TWO = 0x02
        const val TYPE_THREE = 0x03
        const val TYPE_FOUR = 0x04
    }
}
