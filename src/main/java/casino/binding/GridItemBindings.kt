/*
 * Registers one factory for ContactUsComponent, built from a new TypeEqualityCheckerV7,
 * DisplayUtils, the Zendesk config and the AppComponent dependency that arrives as it.
 */
package casino.binding

import app.chat.ZendeskCredentials
import app.codec.TypeEqualityCheckerV7
import app.di.component.AppComponent
import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.text2.DisplayUtils
import contactus.di.ContactUsComponent
import contactus.di.ContactUsComponentImpl

class GridItemBindings(dep: Any) : ComponentModule<AppComponent>(dep) {
    /**
     * Exposes ContactUsComponent built on the AppComponent dependency.
     */
    override fun getComponents(): List<ComponentFactory<*>> = listOf(
        component<ContactUsComponent> { ContactUsComponentImpl(TypeEqualityCheckerV7(), DisplayUtils, ZendeskCredentials.config, it) }
    )
}
