/*
 * Two order origins, each carrying the integer written under the order_source bundle key.
 */
package com.torsavio.library.dmap.entity

enum class OrderSource constructor(val value: Int) {
    DIDI(1),
    THIRD(2)
}
