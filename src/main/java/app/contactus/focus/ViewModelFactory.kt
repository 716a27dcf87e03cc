/*
 * Builds view models through the saved-state factory base, casting owner to
 * SavedStateRegistryOwner at construction. Type 0 takes the instance from the provider as
 * RequestCallbackDependencies, while any other type takes it from the provider as SowProvider; key
 * and handle go unused.
 */
package app.contactus.focus

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.session2.ViewModelFactoryProvider
import app.sow2.SowProvider
import contactus.di.RequestCallbackComponent

class ViewModelFactory(owner: Any, @JvmField val provider: ViewModelFactoryProvider, @JvmField val type: Int) :
    AbstractSavedStateViewModelFactory(owner as SavedStateRegistryOwner, null) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return when (type) {
            0 -> (provider as contactusapi.RequestCallbackDependencies).viewModel() as T
            else -> (provider as SowProvider).getSowScreen() as T
        }
    }
}
