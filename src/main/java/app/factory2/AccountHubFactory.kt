/*
 * Assembles a SaferGamblingCtaHandler from five navigation-related dependencies and an account
 * manager, fetching each one again on every get(). Two of them come from loosely typed sources and
 * are cast. A provider that hands back the wrong type therefore fails with ClassCastException when
 * get() runs, not at construction. The account manager is resolved through
 * ModuleProvider.resolveAccountManager rather than through a provider's get().
 */
package app.factory2

import feature.obrevo.cta.SaferGamblingCtaHandler
import app.callbacks9.PlayerEventListener
import questionnaire2.QuestionnaireNavigation
import app.callbacks9.ObreVoNavigation
import torvedor.SowNavigator as SowNavigation
import app.callbacks9.StaticPagesNavigator as StaticPagesNavigation
import app.di.factories.AccountNavigationProvider
import inject.Factory
import inject.Provider2
import com.evdavio.commons.presentation.di.modules.KoinProvider
import com.evdavio.core.accountmanager.AccountManagerProxy
import javax.inject.Provider

/**
 * koinHolder is accepted but not stored, and accountModuleProvider is kept only for its module
 * field.
 */
internal class SaferGamblingCtaHandlerFactory(
    koinHolder: KoinHolder,
    val obreVoNavigationProvider: Provider<ObreVoNavigation>,
    val questionnaireNavigationProvider: Provider<QuestionnaireNavigation>,
    val sowNavigationProvider: Provider<SowNavigation>,
    val accountNavigationProvider: AccountNavigationProvider,
    val staticPagesNavigationProvider: Provider<*>,
    val accountModuleProvider: ModuleProvider
) : Factory {
    public override fun get(): Any {
        val obreVoNavigation = obreVoNavigationProvider.get()
        val questionnaireNavigation = questionnaireNavigationProvider.get()
        val sowNavigation = sowNavigationProvider.get()
        // The account navigation must be a PlayerEventListener and the static pages provider must
        // yield a StaticPagesNavigation, or these casts throw.
        val accountNavigation: PlayerEventListener = accountNavigationProvider.get() as PlayerEventListener
        val staticPagesNavigation: StaticPagesNavigation = staticPagesNavigationProvider.get() as StaticPagesNavigation
        // accountModuleProvider.module is cast to KoinProvider, so this factory needs a
        // ModuleProvider built around a KoinProvider.
        val accountManager: AccountManagerProxy =
            ModuleProvider.resolveAccountManager(accountModuleProvider.module as KoinProvider)
        return SaferGamblingCtaHandler(
            obreVoNavigation,
            questionnaireNavigation,
            sowNavigation,
            accountNavigation,
            staticPagesNavigation,
            accountManager
        )
    }
}
