/*
 * Adapts tab selection into a plain function value that forwards each chosen tab straight to the
 * authentication view model.
 */
package app.auth.binding

import com.evdavio.feature.auth.ui.viewmodels.AuthenticationViewModel
import com.evdavio.feature.auth.ui.views.authentication.AuthenticationTabs

class AuthTabSelectionHandler(
    private val viewModel: AuthenticationViewModel
) : (AuthenticationTabs.Tab) -> Unit {
    override fun invoke(tab: AuthenticationTabs.Tab) {
        viewModel.selectTab(tab)
    }
}
