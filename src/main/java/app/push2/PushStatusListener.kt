/*
 * A callback contract that receives a PushNotificationStatus snapshot whenever the status changes.
 */
package app.push2

interface PushStatusListener {
    fun onStatusChanged(status: PushNotificationStatus)
}
