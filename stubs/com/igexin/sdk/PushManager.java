// Stand-in for com.igexin.sdk.PushManager (Getui push SDK, not served). It registers nothing with
// any push cloud and delivers nothing; it only keeps the local state the app sets and reads back
// (initialized, push on/off, bound aliases) and passes log lines to the debug logger.
package com.igexin.sdk;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class PushManager {
    private static PushManager sInstance;

    private boolean initialized;
    private boolean pushOn = true;
    private IUserLoggerInterface logger;
    private final Set<String> aliases = new LinkedHashSet<>();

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
}
