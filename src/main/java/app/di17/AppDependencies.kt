/*
 * Declares the dependencies an app component provides: a Retrofit instance, a LogoutCleaner, a
 * Context and a FeedbackNotifier, each through a getter.
 */
package app.di17

import android.content.Context
import app.account2.LogoutCleaner
import retrofit2.Retrofit
import toast.FeedbackNotifier

interface AppDependencies {
    fun getRetrofit(): Retrofit
    fun getAnalyticsTracker(): LogoutCleaner
    fun getContext(): Context
    fun getFeatureStore(): FeedbackNotifier
}
