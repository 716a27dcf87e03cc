package app.navigation

import app.session2.ViewModelFactoryProvider
import app.ui.actions.RenmerelViewModel

/**
 * Adds access to a RenmerelViewModel state on top of ViewModelFactoryProvider.
 */
interface NavigationOwner : ViewModelFactoryProvider {

    fun getState(): RenmerelViewModel
}
