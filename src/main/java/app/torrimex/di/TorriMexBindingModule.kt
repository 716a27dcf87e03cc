package app.torrimex.di

import account3.AccountDependencies
import app.di15.ComponentFactory
import app.di15.ComponentModule

class TorriMexBindingModule(
    dependencies: Any
) : ComponentModule<AccountDependencies>(dependencies) {
    /**
     * Registers TorriMexDialogInjector2; its provider hands back the module's dependencies object
     * unchanged.
     */
    override fun getComponents(): List<ComponentFactory<*>> = listOf(
        ComponentFactory(
            TorriMexDialogInjector2::class.java,
            { dependencies }
        )
    )
}
