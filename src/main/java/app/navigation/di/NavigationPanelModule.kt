/*
 * Contributes a single factory that builds a NavigationPanelComponent from the application
 * component it is given.
 */
package app.navigation.di

import app.di10.AppComponent
import app.di15.ComponentFactory
import app.di15.ComponentModule

/** Registers [NavigationPanelComponent] with the application's ComponentRegistry. */
class NavigationPanelModule(dependencies: Any) : ComponentModule<AppComponent>(dependencies) {
    override fun getComponents(): List<ComponentFactory<*>> =
        listOf(component<NavigationPanelComponent> { NavigationPanelComponent(it) })
}
