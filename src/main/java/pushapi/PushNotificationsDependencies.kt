package pushapi

import pushui.PushNotificationsViewModel

/** What the push-notification settings take from the view-model component. */
interface PushNotificationsDependencies {
    fun pushNotificationsViewModelFactory(): PushNotificationsViewModel.Factory
}
