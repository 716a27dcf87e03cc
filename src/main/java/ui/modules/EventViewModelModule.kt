package ui.modules

import org.koin.dsl.module

/**
 * The module is built once, when this object is first accessed.
 */
object EventViewModelModule
{
    // The module's declarations are registered by UiCallbacks kind 0.
    val eventViewModelModule = module {
        UiCallbacks(0).invoke(this)
    }
}
