/*
 * Forwards each received push to the app as a broadcast limited to its own package. A static
 * helper logs a notification's alert text and id.
 */
package app.push

import android.content.Intent
import com.evdavio.bettingapp.BvApplicationBase
import com.urbanairship.push.PushMessage
import app.core.factory.Logger2
import pushes.NotificationInfo
import pushes.PushListener

class PushReceiver(val appContext: BvApplicationBase) : PushListener {

    /** Rebroadcasts every received push message inside the app. */
    override fun onPushReceived(pm: PushMessage) {
        val intent = Intent("com.urbanairship.push.RECEIVED")
        // setPackage limits delivery to receivers inside this app's own package.
        intent.setPackage(appContext.packageName)
        intent.putExtra("push_message", pm)
        appContext.sendBroadcast(intent)
    }

    companion object {
        @JvmStatic
        fun logNotification(notification: NotificationInfo, action: String) {
            // action fills the text after "Notification"; for example "opened" gives "Notification
            // opened. Alert: …".
            Logger2.log.info(
                "Notification " + action + ". Alert: %s. Notification ID: %d",
                notification.message.c(),
                notification.id
            )
        }
    }
}
