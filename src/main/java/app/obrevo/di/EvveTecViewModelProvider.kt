package app.obrevo.di

import com.evdavio.feature.obrevo.ui.viewmodels.LimitsHistoryViewModel

/**
 * Hands out a new limits history view model on each call; the caller sets its limit type.
 */
interface EvveTecViewModelProvider {
    fun createEvveTecViewModel(): LimitsHistoryViewModel
}
