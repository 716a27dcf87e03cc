/*
 * Registers one component factory, which binds AppComponent to a FactoryLambda created with this
 * module and the number 2.
 */
package app.bindings2

import analytics.logger.AppComponent
import app.cashier.ui2.FactoryLambda
import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.di15.ComponentProvider

class StatusBindings(dependencies: Any) : ComponentModule<ComponentProvider<*>>(dependencies) {
    override fun getComponents(): List<ComponentFactory<*>> = listOf(
        ComponentFactory(AppComponent::class.java, FactoryLambda(this, 2))
    )
}
