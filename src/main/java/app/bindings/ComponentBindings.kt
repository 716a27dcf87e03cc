package app.bindings

import account.di.KycAddressComponent
import account.di.KycOccupationComponent
import account.di.RegulatoryDepositComponent
import account.di.SettingsComponent
import app.di.providers3.ProviderFactory
import app.di10.AppComponent
import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.factories.ComponentSupplier
import app.factories.DispatchAction
import app.jalvedor.DeferredCall

/**
 * The account screens' components (KYC occupation and address, regulatory deposit, settings), each
 * built on lookup from the application component seen as [AppComponent].
 */
class ComponentBindings(dependencies: Any) : ComponentModule<AppComponent>(dependencies) {

    override fun getComponents(): List<ComponentFactory<*>> =
        listOf(
            ComponentFactory(KycOccupationComponent::class.java, ProviderFactory(this, 2)),
            ComponentFactory(RegulatoryDepositComponent::class.java, ComponentSupplier(this, 2)),
            ComponentFactory(SettingsComponent::class.java, DispatchAction(this, 2)),
            ComponentFactory(KycAddressComponent::class.java, DeferredCall(this, 1)),
        )
}
