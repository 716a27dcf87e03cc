// Stand-in for the Airship push SDK (not served here): the push manager with its status listeners (B.c), the push
// listener (q) and listeners (s), and the notification provider (i); l enables user notifications. deliver takes a
// push as the service hands it to the app: the provider builds its notification, which opening hands to
// NotificationProxyReceiver, and the push listeners are told.
package com.urbanairship.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;
import app.push2.PushNotificationStatus;
import app.push2.PushStatusListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import notifications.NotificationArguments;
import notifications.NotificationProvider;
import pushes.PushListener;

public class PushManager {
    static final String CHANNEL = "com.urbanairship.default";

    /** Status listeners. */
    public final StatusObserver B = new StatusObserver();
    /** The app's listener slot for notifications (told nothing here: it has no notification callbacks). */
    public PushListener q;
    /** Listeners for received pushes. */
    public final List<PushListener> s = new CopyOnWriteArrayList<>();
    /** Builds the notifications of received pushes. */
    public NotificationProvider i;

    private final Context context;
    private boolean userNotificationsEnabled;
    private int lastId;

    public PushManager(Context context) {
        this.context = context;
    }

    /** Enables user notifications and tells the status listeners (no push token here). */
    public void l() {
        if (userNotificationsEnabled) return;
        userNotificationsEnabled = true;
        PushNotificationStatus status = new PushNotificationStatus(true, true, true, false);
        for (PushStatusListener listener : B.c) {
            listener.onStatusChanged(status);
        }
    }

    /**
     * A push arrives: with user notifications on, the notification provider builds its notification, posted under
     * the id returned (0 when none is posted); then each push listener is told.
     */
    public int deliver(PushMessage message) {
        int id = 0;
        if (userNotificationsEnabled && i != null) {
            id = ++lastId;
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            Intent open = new Intent(context, NotificationProxyReceiver.class)
                .putExtra(NotificationProxyReceiver.EXTRA_PUSH, message).putExtra(NotificationProxyReceiver.EXTRA_ID, id);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL).setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            manager.notify(id, i.onExtendBuilder(context, builder, new NotificationArguments(message)).build());
        }
        for (PushListener listener : s) {
            listener.onPushReceived(message);
        }
        return id;
    }

    public static class StatusObserver {
        /** The listeners. */
        public final List<PushStatusListener> c = new CopyOnWriteArrayList<>();
    }
}
