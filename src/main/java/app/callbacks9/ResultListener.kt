/*
 * Single-method listener that hands back a CustomerFeedbackCta as its result.
 */
package app.callbacks9

import app.cta3.CustomerFeedbackCta

interface ResultListener {
    fun onResult(feedbackResult: CustomerFeedbackCta)
}
