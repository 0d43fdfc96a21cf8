/*
 * When a navigation-setting response reports that other navigation is switched off, rewrites the
 * locally stored navigation config under "nav_setting_config" so that it uses inside navigation.
 */
package com.torsavio.module.business.presenters

import com.torsavio.module.basecommon.config.NavSettingConfig
import com.torsavio.module.basecommon.config.NavType
import com.torsavio.module.basecommon.response.driver.NaviSettingResponse
import com.bralevex.library.util.storage.SPUtil

internal object NavSettingResetHandler : (NaviSettingResponse?) -> Unit {
    override fun invoke(response: NaviSettingResponse?) {
        // A null response or null switch value leaves the stored config untouched.
        response?.let {
            it.otherNevigationSwitchEnable?.let { otherNaviEnable ->
                if (!otherNaviEnable) {/* 其他导航关闭了 需要将本地的置为站内导航 */
                    val localSetting =
                        SPUtil.getObject("nav_setting_config", NavSettingConfig::class.java)
                    // An existing config keeps its other fields; only navType is overwritten
                    // before saving back.
                    if (localSetting != null) {
                        localSetting.navType = NavType.INSIDE
                        SPUtil.saveObject("nav_setting_config", localSetting)
                    } else {
                        // With nothing stored yet, a default config is saved instead.
                        SPUtil.saveObject("nav_setting_config", NavSettingConfig())
                    }
                }
            }
            // Gives the let block a Unit value.
            Unit
        }
    }
}
