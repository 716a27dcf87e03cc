// Stand-in for the Airship push SDK (not served here): what opening a push's notification does. It tells the app's
// receivers (the OPENED broadcast with the notification's id and alert) and runs the push's deep-link action
// ("^d" in its com.urbanairship.actions), else opens the app at its launcher.
package com.urbanairship.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import org.json.JSONObject;

public class NotificationProxyReceiver extends BroadcastReceiver {
    static final String EXTRA_PUSH = "push_message";
    static final String EXTRA_ID = "notification_id";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushMessage message = intent.getParcelableExtra(EXTRA_PUSH);
        if (message == null) return;
        String packageName = context.getPackageName();
        context.sendBroadcast(new Intent("com.urbanairship.push.OPENED").setPackage(packageName)
            .putExtra(EXTRA_PUSH, message).putExtra(EXTRA_ID, intent.getIntExtra(EXTRA_ID, 0))
            .putExtra("notification_alert", message.c()));
        String link = null;
        try {
            String actions = message.b.get("com.urbanairship.actions");
            link = actions == null ? null : new JSONObject(actions).optString("^d", null);
        } catch (org.json.JSONException e) {
            // Actions that are no JSON are not run.
        }
        Intent open = link != null ? new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(packageName)
            : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (open != null) context.startActivity(open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
