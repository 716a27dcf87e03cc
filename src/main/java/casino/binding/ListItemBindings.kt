/*
 * Registers one factory for ContactUsViewModelComponent, whose view model is built from the
 * NetworkComponent dependency. It takes that dependency's account manager proxy, its data store,
 * and a contact-us repository over a ContactUsService that Retrofit creates.
 */
package casino.binding

import app.di.component.NetworkComponent
import app.di15.ComponentFactory
import app.di15.ComponentModule
import com.evdavio.apiclient.data.services.contactus.ContactUsService
import com.evdavio.feature.contactus.domain.data.repository.ContactUsRepositoryImpl
import com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen.ContactUsViewModel
import contactus.ContactUsRepositoryRef
import contactus.di.ContactUsViewModelComponent

class ListItemBindings(dep: Any) : ComponentModule<NetworkComponent>(dep) {
    /**
     * Exposes ContactUsViewModelComponent built on the NetworkComponent dependency.
     */
    override fun getComponents(): List<ComponentFactory<*>> = listOf(
        component<ContactUsViewModelComponent> {
            object : ContactUsViewModelComponent {
                /**
                 * Each call builds a new view model, repository and Retrofit service, with nothing
                 * cached between calls.
                 */
                override fun getViewModel() = ContactUsViewModel(
                    it.getAccountManagerProxy(),
                    ContactUsRepositoryRef(ContactUsRepositoryImpl(it.getRetrofit().create(ContactUsService::class.java))),
                    it.getDataStore()
                )

                /**
                 * Returns the dependency this factory received.
                 */
                override fun provide(): NetworkComponent = it
            }
        }
    )
}
