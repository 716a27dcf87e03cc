package app.ui.providers

import app.di.graph.AppDependencies
import app.di15.ComponentFactory
import app.di15.ComponentModule
import com.evdavio.feature.inbox.ui.di.components.CustomerInboxComponent

class CustomerInboxProvider(dependencies: AppDependencies) : ComponentModule<AppDependencies>(dependencies) {
    /**
     * A new list and invoker on each call; kind 0 selects the CustomerInboxComponent branch.
     */
    override fun getComponents(): List<ComponentFactory<*>> =
        listOf(ComponentFactory(CustomerInboxComponent::class.java, DelegatingInvoker(this, 0)))
}
