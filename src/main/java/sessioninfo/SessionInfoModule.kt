/*
 * Tells the component registry how to build SessionInfoComponent, taking Retrofit from the core
 * dependencies.
 */
package sessioninfo

import app.di15.ComponentFactory
import app.di15.ComponentModule
import core.CoreDependencies

/** Registers [SessionInfoComponent] with the application's ComponentRegistry. */
class SessionInfoModule(dependencies: Any) : ComponentModule<CoreDependencies>(dependencies) {
    /**
     * The list holds one factory, so this module contributes only this component.
     */
    override fun getComponents(): List<ComponentFactory<*>> =
        listOf(component<SessionInfoComponent> { SessionInfoComponent(it.retrofit()) })
}
