package presenters

import app.callbacks7.ContactUsPresenter
import app.limits3.GetContactUsCard
import app.obrevo.di.GamblingSupportComponent
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.feature.obrevo.domain.data.repository.ContactUsRepositoryImpl
import com.evdavio.feature.obrevo.domain.data.repository.PortalCardRepositoryImpl

/**
 * The safer gambling portal's contact-us presenter module: a card screen's presenter over the portal's
 * contact-us links and card services on the application's Retrofit. [kind] is kept for the caller that
 * passes it.
 */
class PresenterProvider(val kind: Int) {
    fun contactUsPresenter(component: GamblingSupportComponent): ContactUsPresenter {
        val dependencies = component.dependencies
        return ContactUsPresenter(
            GetContactUsCard(
                ContactUsRepositoryImpl(dependencies.retrofit().create(SaferGamblingPortalApiService.ContactUs::class.java)),
                PortalCardRepositoryImpl(component.portalCardsService()),
                dependencies.getAccountManagerProxy()
            ),
            dependencies.bus()
        )
    }
}
