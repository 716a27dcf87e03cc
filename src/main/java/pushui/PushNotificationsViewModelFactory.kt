package pushui

import session.SessionConfig

/** Builds a push-notification view model on the session's push repository. */
class PushNotificationsViewModelFactory(val sessionConfig: SessionConfig) : PushNotificationsViewModel.Factory {
    override fun create(): PushNotificationsViewModel =
        PushNotificationsViewModel(sessionConfig.pushRepositoryProvider.get())
}
