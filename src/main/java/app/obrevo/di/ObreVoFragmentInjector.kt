package app.obrevo.di

import com.evdavio.feature.obrevo.ui.views.fragments.AccountClosureFragment
import com.evdavio.feature.obrevo.ui.views.fragments.CancelWithdrawalFragment
import com.evdavio.feature.obrevo.ui.views.fragments.ProductRestrictionFragment
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikFragment
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutFragment

/**
 * Fills the contact-us cards of the safer gambling portal (presenter, bus, account manager,
 * notifier, chat, flags) from the obrevo component; each card screen has its own call.
 */
internal interface ObreVoFragmentInjector {
    fun injectAccountClosure(fragment: AccountClosureFragment)

    fun injectCancelWithdrawal(fragment: CancelWithdrawalFragment)

    fun injectProductRestriction(fragment: ProductRestrictionFragment)

    fun injectTimeOutContactUs(fragment: TimeOutFragment.ContactUs)

    fun injectStakeAndObbeVik(fragment: StakeAndObbeVikFragment.ContactUsFragment2)
}
