package app.jalvedor.full

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.session2.ViewModelFactoryProvider
import app.injection.JalvedorComponent
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment

/**
 * The saved state handle and key are never used; the component alone builds the view model.
 */
public class JalvedorViewModelFactory(
    fragment: FullJalvedorFragment,
    @JvmField val provider: ViewModelFactoryProvider
) : AbstractSavedStateViewModelFactory(fragment, null) {

    /**
     * The jalvedor view model is returned for any modelClass; provider must be a JalvedorComponent,
     * otherwise the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        (provider as JalvedorComponent).jalvedorViewModelFactory().create() as T
}
