package com.torsavio.module.basecommon.config

/**
 * 导航设置, stored in SPUtil under "nav_setting_config".
 */
class NavSettingConfig(
    var navType: NavType = NavType.INSIDE,
    var isAutoOpenNavigation: Boolean = true
)
