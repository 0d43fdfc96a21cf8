// Stand-in for com.igexin.sdk.GTIntentService (Getui push SDK, not served): the service the SDK
// hands received messages to. No push cloud exists here; a message arrives as an Intent to the
// subclass service carrying the message under EXTRA_MESSAGE (or a client id under
// EXTRA_CLIENT_ID), and is dispatched by its type to the callbacks, on the main thread.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    public static final String EXTRA_MESSAGE = "gt_message";
    public static final String EXTRA_CLIENT_ID = "gt_client_id";
    public static final String EXTRA_NOTIFICATION_CLICKED = "gt_notification_clicked";

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage message);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage message);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Only the client id and the three message types are dispatched here. onReceiveServicePid and
     * onReceiveOnlineState are never called by this stub, whereas the Getui SDK calls both when
     * its service starts and when its connection goes up or down.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String clientId = intent.getStringExtra(EXTRA_CLIENT_ID);
            if (clientId != null) {
                onReceiveClientId(this, clientId);
            }
            Object message = intent.getSerializableExtra(EXTRA_MESSAGE);
            if (message instanceof GTTransmitMessage) {
                onReceiveMessageData(this, (GTTransmitMessage) message);
            } else if (message instanceof GTCmdMessage) {
                onReceiveCommandResult(this, (GTCmdMessage) message);
            } else if (message instanceof GTNotificationMessage) {
                if (intent.getBooleanExtra(EXTRA_NOTIFICATION_CLICKED, false)) {
                    onNotificationMessageClicked(this, (GTNotificationMessage) message);
                } else {
                    onNotificationMessageArrived(this, (GTNotificationMessage) message);
                }
            }
        }
        return START_NOT_STICKY;
    }
}
