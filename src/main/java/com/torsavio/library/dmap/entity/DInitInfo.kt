/*
 * Immutable value holder pairing a key string with a user id string.
 */
package com.torsavio.library.dmap.entity

data class DInitInfo constructor(val key: String, val userId: String)
