package app.analytics

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Analytics & tracking (job 73) through AnalyticsEvents and LimitAnalytics: what the app reports reaches the
 * analytics SDK (its stand-in writes each event to the log) under the event and parameter names the reports
 * read. The application start that sets LimitAnalytics.firebaseAnalytics does not compile yet, so the test sets it
 * the same way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class AnalyticsEventsTest {

    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    @Test
    fun searchDepositLoginAndLimitEventsReachAnalyticsWithTheirParameters() {
        LimitAnalytics.firebaseAnalytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        AnalyticsEvents.logSearchResultsShown(3, "velderio", "northtown", "Football")
        AnalyticsEvents.logQuickDeposit(false)
        AnalyticsEvents.logLogin()
        LimitAnalytics.logLimitCoolOff(7, "deposit", true)

        val expected = listOf(
            "Search_Results_Shown" to setOf("Query=northtown", "Search_Product=velderio", "Active_Tab=Football", "Result_Count=3"),
            "Quick_Deposit" to setOf("Action=Close"),
            "login" to setOf("method=Auto"),
            "cool_off" to setOf("is_confirmed=true", "limit_id=7", "limit_type=deposit"),
        )
        assertEquals(expected, events().map { event ->
            event.substringBefore(" {") to event.substringAfter(" {").removeSuffix("}").split(", ").toSet()
        })
    }
}
