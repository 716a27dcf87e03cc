// Stand-in for the Airship push SDK (not served here): the push manager with its status listeners (B.c), the push
// listener (q) and listeners (s), and the notification provider (i); l enables user notifications. No push is
// delivered here, so the listeners are only told of status changes.
package com.urbanairship.push;

import app.push2.PushNotificationStatus;
import app.push2.PushStatusListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import notifications.NotificationProvider;
import pushes.PushListener;

public class PushManager {
    /** Status listeners. */
    public final StatusObserver B = new StatusObserver();
    /** The listener for received pushes. */
    public PushListener q;
    /** Further listeners for received pushes. */
    public final List<PushListener> s = new CopyOnWriteArrayList<>();
    /** Builds the notifications of received pushes. */
    public NotificationProvider i;

    private boolean userNotificationsEnabled;

    /** Enables user notifications and tells the status listeners (no push token here). */
    public void l() {
        if (userNotificationsEnabled) return;
        userNotificationsEnabled = true;
        PushNotificationStatus status = new PushNotificationStatus(true, true, true, false);
        for (PushStatusListener listener : B.c) {
            listener.onStatusChanged(status);
        }
    }

    public static class StatusObserver {
        /** The listeners. */
        public final List<PushStatusListener> c = new CopyOnWriteArrayList<>();
    }
}
