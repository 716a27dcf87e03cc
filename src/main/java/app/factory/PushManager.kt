package app.factory

import android.content.Intent
import app.di4.DeferredFactory
import com.evdavio.bettingapp.presentation.views.activities.MainActivity

/**
 * Push contract; every call except reset needs the MainActivity instance.
 */
interface PushManager {
    fun registerAccount(appContext: MainActivity, accountNumber: String)
    fun subscribeTopics(context: MainActivity)
    fun unsubscribeTopics(activity: MainActivity)
    fun reset()
    fun requestNotificationPermission(activityContext: MainActivity, onPermissionRequired: DeferredFactory)

    /** The screen where the user picks which pushes to get, opened from the notification prompt. */
    fun createContentPreferenceIntent(): Intent

    /** What that screen hands back. */
    fun onOccupationAndSalaryResult(data: Intent)
}
