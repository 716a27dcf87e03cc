/*
 * Registers factories for the cashier injector and three objects derived from it, each keyed by
 * its class, within a component module built on app dependencies.
 */
package rentaza

import app.cashier.di.CashierComponent
import app.cashier.di.CashierFragmentInjector
import app.cashier.di.CashierInjector
import app.cashier.di.ManagePaymentFragmentInjector
import app.component.AppDependencies
import app.di15.ComponentFactory
import app.di15.ComponentModule

class ModelMapperRegistry(dependencies: AppDependencies) : ComponentModule<AppDependencies>(dependencies) {

    /**
     * Each lambda constructs its own CashierInjector from this module, so the fragment injector,
     * cashier component and payment injector never share one injector instance.
     */
    override fun getComponents(): List<ComponentFactory<*>> =
        listOf(
            ComponentFactory(CashierInjector::class.java) { CashierInjector(this) },
            ComponentFactory(CashierFragmentInjector::class.java) { CashierInjector(this).fragmentInjector() },
            ComponentFactory(CashierComponent::class.java) { CashierInjector(this).cashierComponent() },
            ComponentFactory(ManagePaymentFragmentInjector::class.java) { CashierInjector(this).managePaymentInjector() },
        )

}
