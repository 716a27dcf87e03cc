/*
 * Holds the shared Crashlytics instance, which is fetched when the object is first used, and the
 * FirebaseAnalytics instance, which must be assigned before any analytics call. It also logs
 * cool-off and loss-limit events.
 */
package app.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

object LimitAnalytics {
    val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    /**
     * This is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException, and nothing here catches that.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    fun logLimitCoolOff(limitId: Long, limitType: String, isConfirmed: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("is_confirmed", isConfirmed)
        // Ids are stored as longs here, unlike AnalyticsEvents, which stringifies them.
        bundle.putLong("limit_id", limitId)
        bundle.putString("limit_type", limitType)
        firebaseAnalytics.logEvent("cool_off", bundle)
    }

    fun logLossLimit(
        typeId: Long,
        periodId: Long,
        amount: String?,
        coolOf: String?,
    ) {
        val bundle = Bundle()
        bundle.putLong("type_id", typeId)
        bundle.putLong("period_id", periodId)
        bundle.putString("amount", amount)
        bundle.putString("cool_of", coolOf)
        firebaseAnalytics.logEvent("loss_limits", bundle)
    }

}
