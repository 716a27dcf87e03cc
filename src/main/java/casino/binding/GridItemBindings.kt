package casino.binding

import app.di.component.AppComponent
import app.di15.ComponentFactory
import app.di15.ComponentModule
import contactus.di.ContactUsComponent

class GridItemBindings(dep: Any) : ComponentModule<AppComponent>(dep) {
    /**
     * Exposes ContactUsComponent taken from the AppComponent dependency.
     */
    override fun getComponents(): List<ComponentFactory<*>> = listOf(
        component<ContactUsComponent> { it.contactUsComponent }
    )
}
