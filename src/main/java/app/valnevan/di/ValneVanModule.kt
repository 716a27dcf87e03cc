/*
 * Registers a Koin module that provides ValneVanViewModel, resolving each of its six constructor
 * dependencies from the Koin graph through get().
 */
package app.valnevan.di

import com.evdavio.feature.valnevan.ui.ValneVanViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object ValneVanModule {
    val module = module {
        viewModel {
            ValneVanViewModel(
                translations = get(),
                textsFromResource = get(),
                selfCloseAccountUseCase = get(),
                processTranslationsUseCase = get(),
                ctaNavigator = get(),
                bus = get()
            )
        }
    }
}
