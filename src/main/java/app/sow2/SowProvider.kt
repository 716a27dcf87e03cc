/*
 * A view model factory provider that also supplies the Sow screen's view model.
 */
package app.sow2

import app.session2.ViewModelFactoryProvider
import com.evdavio.feature.sow.ui.SowViewModel

interface SowProvider : ViewModelFactoryProvider {
    fun getSowScreen(): SowViewModel
}
