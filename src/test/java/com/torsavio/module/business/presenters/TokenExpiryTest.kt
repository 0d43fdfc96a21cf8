/*
 * Checks that a token the backend rejects signs the driver out. A user with an unknown token is
 * cached and a driver-info request goes through the LxApi client taken from Koin. After the app
 * settles, the user must be logged out and the phone screen must have been started.
 */
package com.torsavio.module.business.presenters

import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.http.exec
import com.talrivan.driver.Screens
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.login.InputMobileActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.StandAloneContext
import org.robolectric.RobolectricTestRunner

/** A token the backend no longer knows: the app's client reports it and the driver is signed out. */
@RunWith(RobolectricTestRunner::class)
class TokenExpiryTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Screens.backend()
        }
    }

    @Test
    fun refusedTokenSignsTheDriverOutToPhoneScreen() {
        UserCacheModel.instance.saveUser(UserEntity().apply { uid = "1"; token = "stale-token"; auditStatus = 2 })
        // The three empty callbacks ignore the outcome, so the sign-out can only come from the
        // client's own handling of the refusal, not from this caller.
        StandAloneContext.koinContext.get<LxApi>().getDriverInfo().exec({ }, { }, { })
        val screens = Screens()
        screens.settle(2000)
        assertFalse(UserCacheModel.instance.isLogin())
        assertTrue(screens.follow() is InputMobileActivity)
    }
}
