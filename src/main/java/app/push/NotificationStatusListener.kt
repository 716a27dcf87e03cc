/*
 * Logs each push notification status change it receives; AirshipAdapter registers it during setup.
 */
package app.push

import app.core.factory.Logger2
import app.push2.PushNotificationStatus
import app.push2.PushStatusListener

class NotificationStatusListener : PushStatusListener {
    override fun onStatusChanged(status: PushNotificationStatus) {
        Logger2.log.info("Notification status: $status");
    }
}
