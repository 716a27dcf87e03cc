/*
 * Routes help actions through the CTA registry, except support chat, which a feature flag decides
 * at call time and sends either to Intercom or to a bus event.
 */
package help

import app.chat.IntercomChatService
import app.cta3.AccountCta
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.feature.flags.FeatureFlag
import cta.CtaProcessorRegistry
import messages.EmptyEventHolder
import javax.inject.Inject

class HelpNavigatorImpl @Inject constructor(
    private val flags: FeatureFlag,
    private val bus: Bus,

    private val ctaNavigator: CtaProcessorRegistry
) : HelpNavigator {

    /**
     * Passes a fixed CTA built with a null argument to the registry.
     */
    override fun openHelpCentre() {
        ctaNavigator.processCta(
            AccountCta.JalveDorRemovedNotice(null)
        )
    }

    override fun openContactForm() {
        ctaNavigator.processCta(
            AccountCta.Dismiss
        )
    }

    /**
     * Builds a static-page CTA message from the slug and forwards only its callToAction part.
     */
    override fun openStaticPage(slug: String) {
        ctaNavigator.processCta(
            StaticPagesDetailCta
                .toCtaMessage(slug = slug)
                .callToAction
        )
    }

    override fun openSupportChat() {
        // Intercom replaces the legacy support chat while this flag is on
        if (flags.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
            IntercomChatService.presentMessenger()
        } else {
            bus.postSticky(EmptyEventHolder)
        }
    }
}
