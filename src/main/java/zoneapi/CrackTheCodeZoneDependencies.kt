package zoneapi

import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorViewModel
import renbelor.zone.contract.RenbeLorZoneView

/** What the crack-the-code zone takes from the view-model component (the zone's factory asks for it as its presenter). */
interface CrackTheCodeZoneDependencies : RenbeLorZoneView {
    fun renbeLorViewModelFactory(): RenbeLorViewModel.ViewModelFactory

    override fun getPresenter(): RenbeLorViewModel.ViewModelFactory = renbeLorViewModelFactory()
}
