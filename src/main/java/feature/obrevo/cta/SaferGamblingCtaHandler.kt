package feature.obrevo.cta

import app.callbacks9.Navigation
import app.callbacks9.Navigation2
import app.callbacks9.PlayerEventListener
import app.callbacks9.SaferGamblingNavigator
import app.callbacks9.StaticPagesNavigator
import app.parcel2.CallToAction
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.navigation.model.SaferGamblingCta
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import cta.CtaProcessor
import kotlin.reflect.KClass

/**
 * Opens the safer gambling screens for a SaferGamblingCta: the portal (at its section) for ObreVo,
 * the card's own screen for ObreVoCard. A card that needs a session opens the login first, with the
 * card as its next step; the problem check opens the safer gambling questionnaire.
 */
class SaferGamblingCtaHandler(
    private val obreVoNavigation: SaferGamblingNavigator,
    private val questionnaireNavigation: Navigation,
    private val sowNavigation: Navigation2,
    private val accountNavigation: PlayerEventListener,
    private val staticPagesNavigation: StaticPagesNavigator,
    private val accountManager: AccountManagerProxy,
) : CtaProcessor {

    override val ctaClass: KClass<SaferGamblingCta> = SaferGamblingCta::class

    override fun process(cta: CallToAction) {
        when (cta) {
            is SaferGamblingCta.ObreVo -> obreVoNavigation.openPortal(cta)
            is SaferGamblingCta.ObreVoCard -> when {
                cta.isLoginRequired && !accountManager.getCurrentState().settings.isLoggedIn() ->
                    accountNavigation.onAdSelected(cta)
                cta.card == SaferGamblingCard.PROBLEM_CHECK -> questionnaireNavigation.navigateToQuestionnaire()
                else -> obreVoNavigation.openSafetyTool(cta)
            }
        }
    }
}
