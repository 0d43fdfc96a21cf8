/*
 * Name, type and package are fixed at construction; only checked changes, and it starts false.
 */
package com.fenrano.api

import com.torsavio.module.basecommon.config.NavType

/** One navigation app of the navigation settings list: its name, type and package; [checked] marks the chosen one. */
class NavItem(val name: String, val navType: NavType, val packageName: String) {
    var checked = false
}
