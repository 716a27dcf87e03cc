/*
 * Sends app events to Firebase Analytics and breadcrumbs and non-fatal errors to Crashlytics,
 * using the instances held by LimitAnalytics. The Crashlytics calls are wrapped in runCatching, so
 * any failure there is swallowed. Each analytics method builds a fresh Bundle, fills it with fixed
 * keys, and logs it under one event name.
 */
package app.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsEvents {
    fun logBreadcrumb(message: String) {
        // Any Throwable from Crashlytics is caught and dropped, so a breadcrumb never throws to
        // the caller.
        runCatching {
            LimitAnalytics.crashlytics.log(message)
        }
    }

    /** Tags later crash reports with the signed-in account (null: signed out). */
    fun setUserId(userId: String?) {
        runCatching {
            // A null id is passed on as an empty string.
            LimitAnalytics.crashlytics.setUserId(userId ?: "")
        }
    }

    fun logNonFatal(message: String, throwable: Throwable) {
        runCatching {
            val crashlytics = LimitAnalytics.crashlytics

            // The message is logged before the exception is recorded, so it is part of the log
            // attached to that non-fatal report.
            crashlytics.log(message)
            crashlytics.recordException(throwable)
        }
    }

    fun logRaceCardView(eventId: Long, section: String) {
        // The analytics methods have no runCatching, so reading firebaseAnalytics before it is
        // assigned throws to the caller.
        val analytics = LimitAnalytics.firebaseAnalytics
        val bundle = Bundle()
        // The id is sent as a string, so 42L becomes "42".
        bundle.putString("event_id", eventId.toString())
        bundle.putString("section", section)
        analytics.logEvent("race_card", bundle)
    }

    fun logScreenView(viewClass: String, screenName: String?) {
        val analytics = LimitAnalytics.firebaseAnalytics
        val bundle = Bundle()
        bundle.putString("screen_class", viewClass)
        // screenName may be null, and putString then stores a null value under the key.
        bundle.putString("screen_name", screenName)
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    fun logPushMessageOpened(
        pushId: String?,
        text: String?
    ) {
        val analytics = LimitAnalytics.firebaseAnalytics
        val bundle = Bundle()
        bundle.putString("type", "messae_opened")
        // pushId and text may both be null and are stored as null values.
        bundle.putString("pushId", pushId)
        bundle.putString("text", text)
        analytics.logEvent("Push_Message", bundle)
    }

    fun logQuickDeposit(isDeposit: Boolean) {
        val analytics = LimitAnalytics.firebaseAnalytics
        val bundle = Bundle()
        // For example, true gives Action "Deposit" and false gives "Close".
        bundle.putString("Action", if (isDeposit) "Deposit" else "Close")
        analytics.logEvent("Quick_Deposit", bundle)
    }

    /**
     * The search events share the Query, Search_Product, Active_Tab and Result_Count keys, and
     * this one adds Click_Index.
     */
    fun logSearchResultClick(product: String, resultCount: Int, query: String, activeTab: String, clickIndex: Int) {
        val analytics = LimitAnalytics.firebaseAnalytics
        val bundle = Bundle()
        bundle.putString("Query", query)
        bundle.putString("Search_Product", product)
        bundle.putString("Active_Tab", activeTab)
        // Counts are stored as ints, while ids in this object are sent as strings.
        bundle.putInt("Result_Count", resultCount)
        bundle.putInt("Click_Index", clickIndex)
        analytics.logEvent("Search_Result_Click", bundle)
    }

    fun logSearchResultsShown(resultCount: Int, product: String, query: String, activeTab: String) {
        val analytics = LimitAnalytics.firebaseAnalytics
        val bundle = Bundle()
        bundle.putString("Query", query)
        bundle.putString("Search_Product", product)
        bundle.putString("Active_Tab", activeTab)
        bundle.putInt("Result_Count", resultCount)
        analytics.logEvent("Search_Results_Shown", bundle)
    }

    /**
     * It carries the same parameters as logSearchResultsShown and differs only in the event name.
     */
    fun logSearchTabChange(resultCount: Int, product: String, query: String, activeTab: String) {
        val analytics = LimitAnalytics.firebaseAnalytics
        val bundle = Bundle()
        bundle.putString("Query", query)
        bundle.putString("Search_Product", product)
        bundle.putString("Active_Tab", activeTab)
        bundle.putInt("Result_Count", resultCount)
        analytics.logEvent("Search_Tab_Change", bundle)
    }

    fun logSiteSearch(product: String, query: String) {
        val analytics = LimitAnalytics.firebaseAnalytics
        val bundle = Bundle()
        bundle.putString("Search_Product", product)
        bundle.putString("Query", query)
        analytics.logEvent("Site_Search", bundle)
    }

    fun logLogin() {
        val analytics = LimitAnalytics.firebaseAnalytics
        val bundle = Bundle()
        // The login method parameter is always "Auto".
        bundle.putString("method", "Auto")
        analytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
    }

    fun setGameLaunch(gameId: Long, mode: String, launchLocation: String?) {
        val analytics = LimitAnalytics.firebaseAnalytics
        val bundle = Bundle()
        // The game id is stringified the same way as the race card event id.
        bundle.putString("Game_Id", gameId.toString())
        bundle.putString("Mode", mode)
        bundle.putString("Launch_Location", launchLocation)
        analytics.logEvent("Game_Launch", bundle)
    }

}
