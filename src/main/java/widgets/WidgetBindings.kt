package widgets

import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.di24.AppComponent
import app.di6.FragmentDependencyProvider
import app.di6.ViewDependencyProvider
import app.widget3.AccountComponentProvider

/**
 * Module of the widget components: the widget component (title widgets over the bet slip
 * presenter) and the application component it is built on, both read back by the switches.
 */
class WidgetBindings(dependencies: Any?) : ComponentModule<AppComponent>(dependencies) {
    override fun getComponents(): List<ComponentFactory<*>> = listOf(
        ComponentFactory(AccountComponentProvider::class.java, ViewDependencyProvider(this, 1)),
        ComponentFactory(AppComponent::class.java, FragmentDependencyProvider(this, 3)),
    )
}
