/*
 * Forwards each emitted timeout status straight to the banner view model's change handler.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import app.content.model.TimeoutStatus
import kotlinx.coroutines.flow.FlowCollector

class TimeoutStatusCollector(private val viewModel: TimeoutBannerViewModel) : FlowCollector<TimeoutStatus> {

    override suspend fun emit(value: TimeoutStatus) = viewModel.onTimeoutStatusChange(value)

}
