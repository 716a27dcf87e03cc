/*
 * Reports a workflow result in three steps: it logs the params, sends an "IxrerexUploaded"
 * analytics event, then uploads feedback through the repository. A failed upload result is logged
 * and reported as non-fatal, not rethrown.
 */
package app.ixrerex

import android.os.Bundle
import app.analytics.AnalyticsEvents
import app.analytics.LimitAnalytics
import app.core.factory.Logger2 as Logger
import com.evdavio.feature.photouploader.domain.data.IxrerexRepository
import javax.inject.Inject

class IxrerexFeedbackUseCase @Inject constructor(
    private val repository: IxrerexRepository,
) {
    data class Params(val accountId : String, val workflowId : String, val isSuccess: Boolean, val errorCode: String?)

    suspend operator fun invoke(params: Params) {

        Logger.instance.log("Ixrerex SDK - send feedback $params")
        AnalyticsEvents.logBreadcrumb("Ixrerex SDK - send feedback " + params)

        params.run {

            val bundle = Bundle()
            bundle.putString("accountId", accountId)
            bundle.putString("workFlowId", workflowId)
            bundle.putBoolean("isSuccess", isSuccess)
            // A null errorCode is stored as null under "error".
            bundle.putString("error", errorCode)

            // runCatching keeps an analytics exception from skipping the repository upload below.
            runCatching {
                LimitAnalytics.firebaseAnalytics.a(bundle, "IxrerexUploaded")
            }

            repository.uploadFeedback(workflowId, isSuccess, errorCode).onFailure {
                Logger.instance.error("Ixrerex SDK upload feedback failed", it)
                AnalyticsEvents.logNonFatal("Ixrerex SDK upload feedback failed", it)
            }
        }
    }
}
