/*
 * Generic one-to-one conversion: an item converter, and a list mapper that keeps the input order
 * and size.
 */
package com.fenrano.api

/**
 * Converts one item into another.
 */
interface ItemConverter<A, B> {
    fun convert(item: A): B
}

/**
 * Converts coordinate lists item by item; a null list gives an empty list.
 */
object CoordinateUtils {
    @JvmStatic
    fun <A, B> convert(list: List<A>?, converter: ItemConverter<A, B>): List<B> {
        if (list == null) return ArrayList()
        // The list is presized to the input, so adding items never regrows it.
        val result = ArrayList<B>(list.size)
        for (item in list) {
            result.add(converter.convert(item))
        }
        return result
    }
}
