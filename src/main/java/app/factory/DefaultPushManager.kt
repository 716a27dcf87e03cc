/*
 * Provides the app-wide push manager, injected as a singleton, which passes every call except
 * reset straight to the NoOpPushManager it owns. As a result it registers nothing, subscribes to
 * no topics and shows no permission prompt. Its preference intent opens the system's notification
 * settings screen.
 */
package app.factory

import android.content.Intent
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import app.di4.DeferredFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultPushManager @Inject constructor() : PushManager {

    // Calls are forwarded to the no-op implementation
    @JvmField
    val delegate: NoOpPushManager = NoOpPushManager()

    override fun registerAccount(appContext: MainActivity, accountNumber: String) {
        delegate.registerAccount(appContext, accountNumber)
    }

    override fun subscribeTopics(context: MainActivity) {
        delegate.subscribeTopics(context)
    }

    override fun unsubscribeTopics(activity: MainActivity) {
        delegate.unsubscribeTopics(activity)
    }

    override fun reset() { /* do nothing in Default */ }

    override fun requestNotificationPermission(
        activityContext: MainActivity,
        onPermissionRequired: DeferredFactory
    ) {
        delegate.requestNotificationPermission(activityContext, onPermissionRequired)
    }

    /**
     * Returns the intent that the delegate builds for the system notification settings.
     */
    override fun createContentPreferenceIntent(): Intent = delegate.createContentPreferenceIntent()

    override fun onOccupationAndSalaryResult(data: Intent) {
        delegate.onOccupationAndSalaryResult(data)
    }
}
