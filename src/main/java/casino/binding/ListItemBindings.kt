package casino.binding

import app.di.component.NetworkComponent
import app.di15.ComponentFactory
import app.di15.ComponentModule
import contactus.di.ContactUsViewModelComponent

class ListItemBindings(dep: Any) : ComponentModule<NetworkComponent>(dep) {
    /**
     * Exposes ContactUsViewModelComponent taken from the NetworkComponent dependency.
     */
    override fun getComponents(): List<ComponentFactory<*>> = listOf(
        component<ContactUsViewModelComponent> { it.contactUsViewModelComponent }
    )
}
