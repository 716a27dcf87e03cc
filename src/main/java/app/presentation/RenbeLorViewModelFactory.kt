/*
 * Creates view models for a RenbeLor fragment by delegating to the presenter taken from the
 * dependencies, cast to RenbeLorZoneView, passing it the competition type mapped from the
 * fragment's zone type together with the fragment's landing argument.
 */
package app.presentation

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorFragment
import renbelor.zone.contract.RenbeLorZoneView
import app.session2.ViewModelFactoryProvider
import app.callbacks9.RenbeLorType
import app.banner.state.CompetitionType
import kotlin.NoWhenBranchMatchedException

class RenbeLorViewModelFactory(
    owner: RenbeLorFragment,
    val dependencies: ViewModelFactoryProvider,
    val fragment: RenbeLorFragment
) : AbstractSavedStateViewModelFactory(owner, null) {

    public override fun <VM : ViewModel> create(key: String, modelClass: Class<VM>, handle: SavedStateHandle): VM {
        return (dependencies as RenbeLorZoneView).getPresenter().create(
            when (fragment.zoneTypeArg.ordinal) {
                0 -> CompetitionType.Standard
                1 -> CompetitionType.Raffle
                else -> throw NoWhenBranchMatchedException()
            },
            fragment.landingArg
        ) as VM
    }
}
