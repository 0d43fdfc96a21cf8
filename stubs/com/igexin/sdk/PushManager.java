// Stand-in for com.igexin.sdk.PushManager (Getui push SDK, not served). It registers nothing with
// any push cloud; it keeps the local state the app sets and reads back (initialized, push on/off,
// bound aliases), passes log lines to the debug logger, and deliver() hands a pass-through message
// to the app's GTIntentService as the SDK does when the cloud sends one.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.LinkedHashSet;
import java.util.Set;

public class PushManager {
    private static PushManager sInstance;

    private boolean initialized;
    private boolean pushOn = true;
    private IUserLoggerInterface logger;
    private final Set<String> aliases = new LinkedHashSet<>();
    private int delivered;

    public static synchronized PushManager getInstance() {
        if (sInstance == null) {
            sInstance = new PushManager();
        }
        return sInstance;
    }

    private void log(String msg) {
        IUserLoggerInterface l = logger;
        if (l != null) {
            l.log(msg);
        }
    }

    /**
     * Only a flag is set and a log line written. The Getui SDK would start its push service and
     * register with its cloud, and a client id would later reach
     * GTIntentService.onReceiveClientId. Here none ever arrives unless an Intent carries
     * EXTRA_CLIENT_ID.
     */
    public synchronized void initialize(Context context) {
        initialized = true;
        log("initialize (stand-in: no push cloud)");
    }

    public synchronized void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    public synchronized boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    public synchronized void turnOnPush(Context context) {
        pushOn = true;
        log("turnOnPush");
    }

    public synchronized void turnOffPush(Context context) {
        pushOn = false;
        log("turnOffPush");
    }

    /**
     * The alias goes into the local set at once, and the return value says whether it did. In the
     * Getui SDK the return value only says the request was sent, and the outcome comes later as a
     * BindAliasCmdMessage through onReceiveCommandResult. This stub never sends such a command
     * result.
     */
    public synchronized boolean bindAlias(Context context, String alias) {
        if (alias == null || alias.isEmpty()) {
            return false;
        }
        aliases.add(alias);
        log("bindAlias " + alias);
        return true;
    }

    public synchronized boolean unBindAlias(Context context, String alias, boolean isSeft) {
        boolean removed = aliases.remove(alias);
        log("unBindAlias " + alias);
        return removed;
    }

    public synchronized boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        log("sendFeedbackMessage " + taskId + " " + messageId + " " + actionId);
        return initialized;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    public synchronized Set<String> getBoundAliases() {
        return new LinkedHashSet<>(aliases);
    }

    /**
     * A pass-through message from the push cloud (the caller stands for it): started with it as a
     * GTTransmitMessage, the GTIntentService the app's manifest declares takes it. Nothing arrives
     * while push is off; returns whether the message was handed on.
     */
    public synchronized boolean deliver(Context context, byte[] payload) throws PackageManager.NameNotFoundException {
        ServiceInfo[] services = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
        for (int i = 0; pushOn && services != null && i < services.length; i++) {
            try {
                if (!GTIntentService.class.isAssignableFrom(Class.forName(services[i].name))) continue;
            } catch (ClassNotFoundException e) {
                continue;
            }
            delivered++;
            GTTransmitMessage message = new GTTransmitMessage("task-" + delivered, "msg-" + delivered, payload);
            message.setPkgName(context.getPackageName());
            context.startService(new Intent().setClassName(context, services[i].name).putExtra(GTIntentService.EXTRA_MESSAGE, message));
            log("deliver " + message.getMessageId());
            return true;
        }
        return false;
    }
}
