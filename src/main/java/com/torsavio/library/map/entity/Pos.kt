/*
 * Four sides, listed in left, top, right, bottom order.
 */
package com.torsavio.library.map.entity

enum class Pos { LEFT, TOP, RIGHT, BOTTOM }
