package app.obrevo.di

import com.evdavio.feature.obrevo.ui.viewmodels.StakeAndObbeVikViewModel

/**
 * Fills a StakeAndObbeVikViewModel that already exists rather than creating one.
 */
internal interface ViewModelInjector {
    fun injectViewModel(viewModel: StakeAndObbeVikViewModel)
}
