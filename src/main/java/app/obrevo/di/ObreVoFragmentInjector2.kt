package app.obrevo.di

import app.binding4.ContactUsFragment
import app.chat.ChatServiceSelector
import com.evdavio.feature.obrevo.ui.views.fragments.AccountClosureFragment
import com.evdavio.feature.obrevo.ui.views.fragments.CancelWithdrawalFragment
import com.evdavio.feature.obrevo.ui.views.fragments.ProductRestrictionFragment
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikFragment
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutFragment
import presenters.PresenterProvider
import app.di22.AppComponent as ApplicationDependencies

/**
 * The contact-us card screens' injector (the ObreVoFragmentInjector that app.di6.BindingsModule registers),
 * over the safer gambling portal's component: each screen gets its presenter from [module] and the
 * application's bus, account, notifier, chat and flags.
 */
internal class ObreVoFragmentInjector2(
    val component: GamblingSupportComponent,
    val module: PresenterProvider,
) : ObreVoFragmentInjector {

    override fun injectAccountClosure(fragment: AccountClosureFragment) = injectContactUs(fragment)

    override fun injectCancelWithdrawal(fragment: CancelWithdrawalFragment) = injectContactUs(fragment)

    override fun injectProductRestriction(fragment: ProductRestrictionFragment) = injectContactUs(fragment)

    override fun injectTimeOutContactUs(fragment: TimeOutFragment.ContactUs) = injectContactUs(fragment)

    override fun injectStakeAndObbeVik(fragment: StakeAndObbeVikFragment.ContactUsFragment2) = injectContactUs(fragment)

    private fun injectContactUs(fragment: ContactUsFragment) {
        val dependencies = component.dependencies
        // BindingsModule hands the application component to every portal component; it serves
        // app.di22.AppComponent as well (as in SupportInjector).
        val featureFlags = (dependencies as ApplicationDependencies).getFeatureFlags()
        fragment.presenter = module.contactUsPresenter(component)
        fragment.bus = dependencies.bus()
        fragment.accountManager = dependencies.getAccountManagerProxy()
        fragment.customNotifications = dependencies.getFeatureStore()
        fragment.chat = ChatServiceSelector(featureFlags)
        fragment.featureFlag = featureFlags
    }
}
