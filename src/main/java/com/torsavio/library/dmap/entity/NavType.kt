/*
 * Two navigation kinds, each carrying the integer written under the nav_type bundle key.
 */
package com.torsavio.library.dmap.entity

enum class NavType constructor(val value: Int) {
    NavTypeOrder(1),
    NavTypeNormal(2)
}
