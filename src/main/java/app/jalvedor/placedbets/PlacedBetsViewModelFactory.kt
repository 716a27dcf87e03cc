package app.jalvedor.placedbets

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.evdavio.feature.jalvedor.ui.fragments.PlacedBetsFragment
import app.zone.contract.ZoneStateSource
import app.session2.ViewModelFactoryProvider

/**
 * Builds the placed-bets view model for the jalvedor id in the fragment arguments, ignoring the
 * key, requested class and saved state.
 */
class PlacedBetsViewModelFactory(
    baseFragment: PlacedBetsFragment,
    val presenterFactory: ViewModelFactoryProvider,
    val fragment: PlacedBetsFragment,
) : AbstractSavedStateViewModelFactory(baseFragment, null) {

    @Suppress("UNCHECKED_CAST")
    public override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The cast throws unless the provider also implements ZoneStateSource.
        val factory = presenterFactory as ZoneStateSource
        // Missing arguments give a null jalvedor id, which is passed on unchanged.
        val args = fragment.arguments?.getParcelable<PlacedBetsFragment.PlacedBetsFragmentArgs>("ARG_ARGUMENTS")
        val jalvedorId = args?.id
        return factory.getState3.create(jalvedorId) as T
    }
}
