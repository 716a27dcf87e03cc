package entries

import app.callbacks9.SupportCallbacks
import app.factory2.KoinHolder
import contactus2.ContactUsCtaHandler
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory of the application component (app.di.AppComponent): the contact-us CTA handler, on the
 * support navigation that [navigationProvider] gives. A new handler on every get().
 */
class PromotionsEntryFactory(
    @JvmField val module: KoinHolder,
    @JvmField val navigationProvider: Provider<*>,
) : Factory<Any> {
    override fun get(): Any = ContactUsCtaHandler(navigationProvider.get() as SupportCallbacks)
}
