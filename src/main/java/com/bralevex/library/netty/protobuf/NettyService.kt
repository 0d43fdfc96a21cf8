/*
 * Runs an Android service whose start asks the shared NettyProtoBufClient instance to connect. The
 * companion's startService packs a notification id and an optional Notification into intent
 * extras. onStartCommand reads them back, promotes the service to the foreground on API 26+ when a
 * notification was sent, then connects.
 */
package com.bralevex.library.netty.protobuf

import android.app.Notification
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.bralevex.library.log.LogUtil

class NettyService : Service() {

    companion object {
        private const val NOTIFICATION_ID = "notification_id"
        private const val NOTIFICATION = "notification"

        fun startService(context: Context, notificationId: Int, notification: Notification?) {
            try {
                val intent = Intent(context, NettyService::class.java)
                intent.putExtra(NOTIFICATION_ID, notificationId)
                if (null != notification) {
                    intent.putExtra(NOTIFICATION, notification)
                    val componentName: ComponentName? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(intent)
                    } else {
                        context.startService(intent)
                    }
                    // A null component means no service was started, so the plain startService
                    // below is tried with the same intent, notification extras included.
                    if (null != componentName) {
                        return
                    }
                }
                // Also the only path when no notification is given, so the service then runs in
                // the background.
                context.startService(intent)
            } catch (e: Exception) {
                LogUtil.e(e)
            }
        }

        fun stopService(context: Context) {
            val intent = Intent(context, NettyService::class.java)
            context.stopService(intent)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                stopForeground(true)
            } catch (e: Exception) {
            }

        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            // 999 is used when the extra is absent.
            val notificationId = intent.getIntExtra(NOTIFICATION_ID, 999)
            val notification = intent.getParcelableExtra<Notification?>(NOTIFICATION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && null != notification) startForeground(notificationId, notification)
            connect()
        }
        // With START_STICKY the system may recreate the service with a null intent, which skips
        // the block above, so no connect happens.
        return Service.START_STICKY
    }

    private fun connect() {
        NettyProtoBufClient.INSTANCE.connect()
    }
}
