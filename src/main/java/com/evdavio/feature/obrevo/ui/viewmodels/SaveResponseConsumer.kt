/*
 * Pushes the category at the given index into the editor's observable fields, resetting its
 * summary and message.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import app.limits3.LossLimitModels.LimitsResponse2 as CategoryResponse
import kotlin.Unit

class SaveResponseConsumer(private val receiver: StakeAndObbeVikEditor) : (CategoryResponse, Int) -> Unit {

    override operator fun invoke(categoryResponse: CategoryResponse, index: Int) {
        // An index outside categories throws.
        val category = categoryResponse.categories[index]
        val periods = category.periods
        // A single period is selected at 0. Otherwise the first period marked default is chosen,
        // or -1 when none is.
        val defaultLossIndex = if (periods.size == 1) 0 else periods.indexOfFirst { it.defaultPeriod }
        receiver.currentLimits.value = category.currentLimits
        receiver.lossOptions.value = periods.map { it.name }
        receiver.selectedLoss.value = defaultLossIndex
        receiver.lossEnabled.value = periods.size > 1
        receiver.limitSummary.value = ""
        receiver.lossErrors.onNext(defaultLossIndex)
        receiver.messageSubject.onNext("")
    }
}
