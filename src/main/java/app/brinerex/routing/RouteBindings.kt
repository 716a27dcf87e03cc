/*
 * Registers a single component factory for LocationComponent, backed by a LambdaAction that is
 * given this module and a fixed integer, with dependencies typed as AppDependencies.
 */
package app.brinerex.routing

import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.di17.AppDependencies
import app.ui.actions.LambdaAction
import location2.LocationComponent

class RouteBindings(dependencies: Any) : ComponentModule<AppDependencies>(dependencies) {

    override fun getComponents(): List<ComponentFactory<*>> {
        return listOf(
            ComponentFactory(
                LocationComponent::class.java,
                LambdaAction(this, 6)
            )
        )
    }
}
