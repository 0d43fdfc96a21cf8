/*
 * Holds a nullable time string and a nullable status code, with data-class value equality.
 */
package com.bralevex.library.activity.ui.list.bean

data class ActivityWeekBean(val time: String?, val status: Int?)
