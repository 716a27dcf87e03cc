/*
 * Forwards each ContactUsCta variant to one callback on the injected SupportCallbacks, passing
 * along the variant's url or text fields. ctaClass reports ContactUsCta as the class this
 * processor handles.
 */
package contactus2

import app.callbacks9.SupportCallbacks
import app.parcel2.CallToAction
import com.evdavio.core.navigation.model.ContactUsCta
import cta.CtaProcessor
import kotlin.reflect.KClass

class ContactUsCtaHandler(
    private val navigation: SupportCallbacks,
) : CtaProcessor {

    override val ctaClass: KClass<ContactUsCta> = ContactUsCta::class

    override fun process(cta: CallToAction) {
        // This is a when statement over the wider CallToAction type, so a cta that matches none of
        // the branches is ignored.
        when (cta) {
            is ContactUsCta.OpenExternalUrl -> {
                navigation.onChatMessage(cta.url)
            }
            is ContactUsCta.LaunchContactUs -> navigation.onChatClosed()
            is ContactUsCta.ContactDetailsCta -> {
                navigation.onChatOpened(cta.primaryText, cta.secondaryText)
            }
            is ContactUsCta.ContactFormCta -> {
                navigation.onChatError(cta.firstText, cta.secondText, cta.thirdText)
            }
            // DismissCta is matched by equality rather than by type and carries no fields.
            ContactUsCta.DismissCta -> {
                navigation.onChatRefreshed()
            }
        }
    }
}
