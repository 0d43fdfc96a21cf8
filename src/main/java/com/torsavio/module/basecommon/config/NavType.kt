/*
 * Each constant carries a fixed lowercase string, kept apart from the enum's own name.
 */
package com.torsavio.module.basecommon.config

/**
 * 导航方式: the app's own navigation, or the Gaode / Baidu map app.
 */
enum class NavType(val value: String) {
    INSIDE("inside"),
    GAODE("gaode"),
    BAIDU("baidu")
}
