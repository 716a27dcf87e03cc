package app.di17

import android.content.Context
import app.account2.LogoutCleaner
import retrofit2.Retrofit
import toast.FeedbackNotifier

/**
 * Shared objects handed to features through this single interface.
 */
interface AppDependencies {
    val retrofit: Retrofit
    val analyticsTracker: LogoutCleaner
    val context: Context
    val featureStore: FeedbackNotifier
}
