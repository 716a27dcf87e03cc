package app.obbeVik

import androidx.lifecycle.ViewModel
import app.clicks.ObbeVikDialogFragment
import app.di14.AppDependencies
import app.limits2.LimitsSource
import app.obbevik.ObbeVikRepositoryImpl
import app.obbevik.usecase.ObbeVikInteractor
import app.obbevik.usecase.ObbeVikUseCase
import com.evdavio.feature.obbevik.ui.fragment.ObbeVikFragment
import com.evdavio.feature.obbevik.ui.viewmodel.ObbeVikViewModel
import javax.inject.Provider
import viewmodel.ViewModelFactory

/**
 * The loss limits screen's component (providers.ProviderSwitch builds it from ProviderModule): the
 * fragment and its dialog get a factory of ObbeVikViewModel over a repository on the limits
 * service that [limitsSource] creates from the application's Retrofit.
 */
class ObbeVikController(
    private val limitsSource: LimitsSource,
    private val dependencies: AppDependencies,
) : ObbeVikCallbacks {

    private fun viewModelFactory(): ViewModelFactory =
        ViewModelFactory(
            mapOf(
                ObbeVikViewModel::class.java to Provider<ViewModel> {
                    val repository = ObbeVikRepositoryImpl(limitsSource.provideLimitsService(dependencies.getRetrofit()))
                    ObbeVikViewModel(
                        ObbeVikUseCase(repository),
                        ObbeVikInteractor(repository),
                        dependencies.getAccountManagerProxy(),
                    )
                },
            ),
        )

    override fun handleAction(dialogResultListener: ObbeVikDialogFragment) {
        dialogResultListener.viewModelFactory = viewModelFactory()
    }

    override fun bind(fragment: ObbeVikFragment) {
        fragment.viewModelFactory = viewModelFactory()
    }
}
