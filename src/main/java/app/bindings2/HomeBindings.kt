/*
 * Registers two component factories with this module: LazyCreator is built by ProviderSwitch and
 * AppDependencies by ErrorDialogRecomposeArgs, each created with this module and a fixed number.
 */
package app.bindings2

import app.di.providers2.ProviderSwitch
import app.di13.AppDependencies
import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.textfield.LazyCreator
import app.callbacks.ErrorDialogRecomposeArgs

class HomeBindings(dependencies: Any) : ComponentModule<AppDependencies>(dependencies) {
    override fun getComponents(): List<ComponentFactory<*>> = listOf(
        ComponentFactory(LazyCreator::class.java, ProviderSwitch(this, 3)),
        ComponentFactory(AppDependencies::class.java, ErrorDialogRecomposeArgs(this, 6))
    )
}
