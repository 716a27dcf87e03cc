/*
 * Saves the chosen period through the repository, sending the view model's amount only when the
 * period requires one. On success it logs to analytics, with any exception swallowed by
 * runCatching, and posts a message built from periodCode and the server text. On failure it logs a
 * non-fatal and posts a close event. In both cases the shimmer is then hidden and saving is
 * disabled.
 */
package app.obbevik.ui

import app.analytics.AnalyticsEvents
import app.analytics.LimitAnalytics
import app.compat.postUnit
import app.core.factory.Logger2 as AppLogger
import app.obbevik.model.ObbeVikModel
import app.obbevik.model.SaveObbeVikParams
import app.result.ApiResult2 as ApiResult
import com.evdavio.feature.obbevik.ui.viewmodel.ObbeVikViewModel

internal suspend fun ObbeVikViewModel.saveObbeVik(selectedPeriod: ObbeVikModel.Period) {

        val params = SaveObbeVikParams(
            typeId = selectedPeriod.typeId,
            periodId = selectedPeriod.id,
            amount = (if (selectedPeriod.amountRequired) amount else null)
        )

        AnalyticsEvents.logBreadcrumb("Saving Loss Limits $params")
        AppLogger.debug("Saving Loss Limits $params")

        val result = saveObbeVikUseCase.repository.save(params)
        when (result) {

            is ApiResult.Success -> {
                val value = params.amount?.toString()
                result.value.also {
                    runCatching {
                        LimitAnalytics.logLossLimit(params.typeId, params.periodId, value, it.text)
                    }
                    // The success message is posted on errorMessageEvent. For example, periodCode
                    // "Saved" and text "Active" give "Saved \n Active", while a null or empty text
                    // gives periodCode alone.
                    errorMessageEvent.value = if (!it.text.isNullOrEmpty()) {
                        periodCode + " \n " + it.text
                    } else {
                        periodCode
                    }
                }
            }

            is ApiResult.Failure -> {

                AnalyticsEvents.logNonFatal("Cannot save Loss Limits ",
                    Exception(result.error.toString()))
                closeEvent.postUnit()
            }

        }

        shimmerVisible.value = false
        isSavingAllowed.value = false
    }
