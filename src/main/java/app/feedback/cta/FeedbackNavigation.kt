package app.feedback.cta

import android.content.Intent
import app.callbacks9.ResultListener
import app.core.MainApplication
import app.cta3.CustomerFeedbackCta
import com.evdavio.feature.feedback.ui.presentation.activities.CustomerFeedbackActivity
import globals.StringHolder

/**
 * Opens the customer feedback screen. When the CTA carries no URL, the configured
 * feedback path is appended to the CDN domain.
 */
class FeedbackNavigation(
    private val appContext: MainApplication,
    private val cdnDomain: String
) : ResultListener {

    override fun onResult(cta: CustomerFeedbackCta) {
        // NEW_TASK is required because this starts an activity from the application context, not
        // an activity.
        appContext.startActivity(
            Intent(appContext, CustomerFeedbackActivity::class.java)
                .putExtra(
                    "CustomerFeedbackActivity:url",
                    cta.url.ifEmpty {
                        // Empty URL only: cdnDomain plus shared path; throws
                        // IllegalArgumentException if unset.
                        cdnDomain + requireNotNull(StringHolder.sharedValue) { "Must call Feedback.init first!" }
                    }
                )
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
