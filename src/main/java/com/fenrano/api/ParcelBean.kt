package com.fenrano.api

/**
 * Marks a bean that writes its own Parcelable code (no generated parceler); it has no effect at run
 * time.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class ParcelBean
