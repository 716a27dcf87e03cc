package app.obrevo.di

import com.evdavio.feature.obrevo.ui.viewmodels.StakeAndObbeVikViewModel

/**
 * Fills the loss-limit page's StakeAndObbeVikViewModel that already exists (its interactor and
 * strings).
 */
internal interface StakeObbeVikInjector2 {
    fun inject(viewModel: StakeAndObbeVikViewModel)
}
