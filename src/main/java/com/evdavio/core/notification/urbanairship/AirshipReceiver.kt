/*
 * Turns Airship push broadcasts into analytics events. A RECEIVED broadcast reads the PushMessage
 * extra and logs a "Push_Message" event through the LimitAnalytics Firebase wrapper; its bundle
 * holds a type, the canonical push id and a text value. An OPENED broadcast passes the
 * notification id and alert to AnalyticsEvents. A null intent or any other action is ignored.
 */
package com.evdavio.core.notification.urbanairship

import app.analytics.AnalyticsEvents
import app.analytics.LimitAnalytics
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.urbanairship.push.PushMessage

class AirshipReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {

        intent?.let {

            if (it.action == "com.urbanairship.push.RECEIVED") {

                val message = it.getParcelableExtra<PushMessage>("push_message")

                val pushId = message?.b?.get("com.urbanairship.push.CANONICAL_PUSH_ID") as String?
                val alert = message?.c()

                val firebaseAnalytics = LimitAnalytics.firebaseAnalytics
                val params = Bundle()
                params.putString("type", "messae_received")
                params.putString("pushId", pushId)
                params.putString("text", alert)
                firebaseAnalytics.a(params, "Push_Message")

            } else if (it.action == "com.urbanairship.push.OPENED") {

                // A missing notification_id extra falls back to 0, so the logged id becomes "0".
                val notificationId = it.getIntExtra("notification_id", 0).toString()
                val alert = it.getStringExtra("notification_alert")

                AnalyticsEvents.logPushMessageOpened(notificationId, alert)

            }
        }
    }
}
