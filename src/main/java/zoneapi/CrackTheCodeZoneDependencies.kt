package zoneapi

import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorViewModel

/** What the crack-the-code zone takes from the view-model component. */
interface CrackTheCodeZoneDependencies {
    fun renbeLorViewModelFactory(): RenbeLorViewModel.ViewModelFactory
}
