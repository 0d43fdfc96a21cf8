package com.torsavio.module.business.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bralevex.library.util.device.BatteryUtil

/**
 * Asks the system to leave the app out of battery optimisation, then closes itself.
 */
class CheckIgnoreBatteryActivity : AppCompatActivity() {

    companion object {
        private const val REQUEST_CODE_IGNORE_BATTERY = 1001

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CheckIgnoreBatteryActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null
            && !BatteryUtil.requestIgnoreBatteryOptimizations(this, REQUEST_CODE_IGNORE_BATTERY)
        ) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_IGNORE_BATTERY) {
            finish()
        }
    }
}
