/*
 * Supplies the jalvedor header view model through the saved-state view model factory API.
 */
package Ra

import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.session2.ViewModelFactoryProvider
import app.scoreboard.api.ScoreboardSource

/**
 * No default arguments are passed to the saved-state factory.
 */
internal class ViewModelFactory(
    fragment: MiniJalvedorFragment,
    private val factory: ViewModelFactoryProvider
) : AbstractSavedStateViewModelFactory(fragment, null) {
    override fun <VM : ViewModel> create(
        key: String,
        modelClass: Class<VM>,
        handle: SavedStateHandle
    ): VM {
        // key, modelClass and handle are ignored. factory must be a ScoreboardSource, or the cast
        // throws ClassCastException.
        return (factory as ScoreboardSource).getJalveDorHeaderViewModelFactory().create() as VM
    }
}
