package app.torrimex.di

import account3.AccountDependencies
import app.di15.ComponentFactory
import app.di15.ComponentModule

class TorriMexBindingModule(
    dependencies: Any
) : ComponentModule<AccountDependencies>(dependencies) {
    /**
     * Registers TorriMexDialogInjector2; its provider (ViewDependencyProvider's case 8) builds the dialog's injector on
     * the module's dependencies.
     */
    override fun getComponents(): List<ComponentFactory<*>> = listOf(
        ComponentFactory(
            TorriMexDialogInjector2::class.java,
            app.di6.ViewDependencyProvider(this, 8)
        )
    )
}
