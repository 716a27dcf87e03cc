/*
 * Registers a Koin factory that builds a new TopAppBarStateUseCase on every request, resolving its
 * four constructor arguments from the container.
 */
package app.di.inplay

import app.topbar.TopAppBarStateUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

object InPlayModule {

    @JvmField
    val overviewModule: Module = module {
        factory {
            TopAppBarStateUseCase(
                    get(),
                    get(),
                    get(),
                    get()
            )
        }
    }
}
