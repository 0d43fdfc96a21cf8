/*
 * Handles a tap on a push notification whose message JSON travels in the intent extras. It parses
 * the message and may speak its broadcast text. It then hands the message to PushMessageHandler
 * with the top activity, or, when the activity stack is empty, launches MainActivity with the same
 * JSON. Nothing happens when the extra is missing or parsing yields null.
 */
package com.torsavio.module.business.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.torsavio.module.basecommon.entity.MessageEntityJsonAdapter
import com.torsavio.module.business.ui.activity.MainActivity
import com.fenrano.api.PushMessageHandler
import com.bralevex.library.tts.SpeechManager
import com.bralevex.library.tts.config.Scene
import com.bralevex.library.util.app.ActivityLifecycleManager
import com.bralevex.library.util.json.MoshiFactory

class NotificationClickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val pushStr = intent?.getStringExtra("KEY_MESSAGE_PUSH")
        val isSpeech = intent?.getBooleanExtra("KEY_MESSAGE_IS_SPEECH", false)

        val json = pushStr
        json?.apply {
            val entity = MessageEntityJsonAdapter(MoshiFactory.build()).fromJson(json)
            entity?.also {
                // Speech runs only when the is-speech extra is false or absent on a non-null
                // intent. A true flag suppresses it.
                if (isSpeech == false) {
                    it.broadcastText?.apply {
                        SpeechManager.speak(this, Scene.Push)
                    }
                }

                if (ActivityLifecycleManager.activityStack.isNotEmpty()) {
                    val activity = ActivityLifecycleManager.activityStack.peek()
                    activity?.apply {
                        PushMessageHandler.handle(entity, activity)
                    }
                } else {//如果app不在前台;即启动app
                    context?.apply {
                        val mainIntent = Intent(this, MainActivity::class.java)
                        // The raw JSON is passed on under the same key so MainActivity can handle
                        // the message itself. NEW_TASK is required because the start comes from a
                        // receiver context, not an activity.
                        mainIntent.putExtra("KEY_MESSAGE_PUSH", json)
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(mainIntent)
                    }
                }
            }
        }
    }
}
