/*
 * Routes clicks to one of seven actions chosen by t, casting presenter to the screen or holder
 * that the action belongs to. The actions are a currency row selection, the settings opt-in CTA, a
 * help page event, a safer-gambling portal link, the lottery and salary-list buttons, and
 * FaceHelpFragment for any other value. A presenter of the wrong type throws ClassCastException on
 * click.
 */
package app.listeners2

import app.cta3.AccountCta
import android.view.View
import app.currency2.CurrencyRowViewHolder
import com.evdavio.core.navigation.model.SaferGamblingCta
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.feature.account.ui.presentation.activities.SettingsActivity
import com.evdavio.feature.account.ui.presentation.views.fragments.LotteryFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCOccupationSalaryFragment
import com.evdavio.feature.evtavio.ui.presentation.ui.cashoutinfo.WhatIsCashoutActivity
import com.evdavio.feature.dratetra.ui.view.BreachedStakeObbeVikDialogFragment
import com.ixrerex.defaultui.view.FaceHelpFragment
import app.parcel2.CallToActionHolder

class ClickDispatcher3(val presenter: Any, val t: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(t){
            1->{
                val row = presenter as CurrencyRowViewHolder
                val currencies = row.countryCurrencies
                // A row without countryCurrencies ignores the click. With no selection set, only
                // the refresh runs.
                if (currencies != null) {
                    val currency = currencies.firstCurrency

                    row.selection?.selectCurrency(currency)
                    // The selection display is refreshed after the selection is applied.
                    row.refreshSelection()
                }
            }
            0->{
                val settingsPresenter = (presenter as SettingsActivity).presenter
                settingsPresenter.navigator.processCta(AccountCta.CtaOptin())
            }
            2->{
                (presenter as WhatIsCashoutActivity).bus.post(CallToActionHolder(StaticPagesDetailCta("help")))
            }
            3->{
                val viewModel = (presenter as BreachedStakeObbeVikDialogFragment).viewModel
                val limits = viewModel.limitState.value
                if (limits != null) {
                    val url = limits.link
                    if (url != null) {
                        // The portal id is the last path segment of the link
                        val portal = url.split("/").lastOrNull()
                        if (portal != null) {
                            viewModel.ctaNavigator.processCta(SaferGamblingCta.ObreVo(portal))
                            // refreshEvents is posted only after the CTA is processed, and only
                            // when both the limit state and its link exist.
                            viewModel.refreshEvents.postValue(Unit)
                        }
                    }
                }
            }
            4->{
                (presenter as LotteryFragment).buttonOpenClick()
            }
            5->{
                (presenter as KYCOccupationSalaryFragment).openSalaryList()
            }
            else->{
                FaceHelpFragment.L4(presenter as FaceHelpFragment, v)
            }
        }
    }
}
