// Stand-in for com.igexin.sdk.PushService (Getui push SDK, not served): the SDK's host service.
// It connects to nothing and delivers nothing; binding returns no interface.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
