/*
 * Implements PushManager with empty bodies, so registration, topic changes, reset, permission
 * requests and returned results are all ignored; createContentPreferenceIntent is the only call
 * that produces something.
 */
package app.factory

import android.content.Intent
import android.provider.Settings
import app.di4.DeferredFactory
import com.evdavio.bettingapp.presentation.views.activities.MainActivity

class NoOpPushManager : PushManager {
    override fun registerAccount(appContext: MainActivity, accountNumber: String) {}
    override fun subscribeTopics(context: MainActivity) { }
    override fun unsubscribeTopics(activity: MainActivity) { }
    override fun reset() { }
    /**
     * The permission callback is never invoked, so a caller waiting on it gets no answer.
     */
    override fun requestNotificationPermission(activityContext: MainActivity, onPermissionRequired: DeferredFactory) { }
    // With no push service the only preferences are the system's notification settings.
    override fun createContentPreferenceIntent() = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
    override fun onOccupationAndSalaryResult(data: Intent) { }
}
