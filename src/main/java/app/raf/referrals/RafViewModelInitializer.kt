/*
 * Implemented as a function type, so an instance can be passed wherever a
 * component-and-extras-to-view-model factory is expected.
 */
package app.raf.referrals

import app.di.ViewModelComponent as HiltViewModelFactoryScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.evdavio.raf.v2.ui.RafLaunchRefreshJob
import com.evdavio.raf.v2.ui.RafLaunchViewModel
import kotlinx.coroutines.launch

// Creates the RafLaunchViewModel and starts its launch job in the view model scope.
class RafViewModelInitializer : (HiltViewModelFactoryScope, CreationExtras) -> RafLaunchViewModel {
    override fun invoke(scope: HiltViewModelFactoryScope, extras: CreationExtras): RafLaunchViewModel {
        val viewModel = scope.rafLaunchViewModel()
        // The job is tied to viewModelScope, so it is cancelled when the model is cleared. launch
        // returns at once, so the model is returned before the job finishes.
        viewModel.viewModelScope.launch(
            block = { RafLaunchRefreshJob(viewModel).run() }
        )
        return viewModel
    }

}
