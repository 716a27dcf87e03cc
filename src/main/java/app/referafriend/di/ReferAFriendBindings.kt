/*
 * Registers a single component factory that pairs the activity injector interface with a switch
 * supplier built from this module and the number 2.
 */
package app.referafriend.di

import app.bindings.SwitchSupplier
import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.dependencies.CoreDependencies

class ReferAFriendBindings(dependencies: Any) : ComponentModule<CoreDependencies>(dependencies) {
    override fun getComponents(): List<ComponentFactory<*>> {
        return listOf(ComponentFactory(
            ReferAFriendActivityInjector::class.java,
            SwitchSupplier(this, 2),
        ))
    }
}
