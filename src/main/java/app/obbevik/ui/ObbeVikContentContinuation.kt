/*
 * Fetches content from the repository and pushes it into the view model's observable fields; it
 * must be called from a coroutine. The shimmer is hidden first, whatever the result. A non-null
 * success shows the overlay, fills the texts and period options and enables editing, and a period
 * with noLimitActive becomes selected and locks editing. A null success only hides the overlay. A
 * failure logs the error, hides the overlay and posts a close event.
 */
package app.obbevik.ui

import app.compat.postUnit
import app.core.factory.Logger2 as AppLogger
import app.result.ApiResult2 as ApiResult
import com.evdavio.feature.obbevik.ui.viewmodel.ObbeVikViewModel

internal suspend fun ObbeVikViewModel.loadObbeVikContent() {
        val result = getObbeVikUseCase.repository.getObbeVik()
        shimmerVisible.value = false
        when (result) {

            is ApiResult.Success -> {

                AppLogger.debug("getContent ${result.value}")
                result.value?.let { model ->
                    overlayVisible.value = true
                    model.also {
                        titleText.value = it.translations.title
                        subtitleText.value = it.translations.description
                        amountHintText.value = it.translations.saveButton
                        // These plain fields hold translation strings; saveObbeVik later uses
                        // periodCode as the start of its result message.
                        periodName = it.translations.errorAmountNotNumber
                        periodCode = it.translations.successMessageAmountSet
                        periods = it.types
                        optionLabels.value = it.types.map { period -> period.description }
                        isEditable.value = true
                        // Each matching period repeats the block, so the last one wins: matches at
                        // indices 1 and 3 leave selectedPeriodIndex at 3, and refreshOptions runs
                        // once for each match.
                        periods.forEachIndexed { index, period ->
                            if (period.configuration.noLimitActive) {
                                selectedPeriodIndex = index
                                radioIndexEvent.value = index
                                refreshOptions()
                                isSavingAllowed.value = true
                                isEditable.value = false
                            }
                        }

                    }
                } ?: kotlin.run {
                    overlayVisible.value = false
                }
            }

            is ApiResult.Failure -> {
                AppLogger.error("getContent ${result.error}")
                overlayVisible.value = false
                closeEvent.postUnit()
            }

        }
    }
