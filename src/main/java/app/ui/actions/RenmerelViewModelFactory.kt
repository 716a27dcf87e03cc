package app.ui.actions

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import thunderbiteapi.RenmerelDependencies

/** Gives the fragment's store the Renmerel view model that the view-model component builds. */
class RenmerelViewModelFactory(
    fragment: Fragment,
    private val component: RenmerelDependencies,
) : AbstractSavedStateViewModelFactory(fragment, null) {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(key: String, modelClass: Class<VM>, handle: SavedStateHandle): VM =
        component.renmerelViewModel() as VM
}
