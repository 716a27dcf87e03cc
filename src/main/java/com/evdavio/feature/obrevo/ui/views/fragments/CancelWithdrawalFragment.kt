package com.evdavio.feature.obrevo.ui.views.fragments

import app.binding4.ContactUsFragmentBase
import app.di15.ComponentRegistry
import app.obrevo.di.ObreVoFragmentInjector
import com.evdavio.core.navigation.model.enums.SaferGamblingCard

/**
 * Contact-us screen for the cancel-withdrawal card; injection runs in prepareViews, and it keeps
 * the base subtitle.
 */
internal class CancelWithdrawalFragment : ContactUsFragmentBase() {

    override fun prepareViews() {
        ComponentRegistry.getComponent(ObreVoFragmentInjector::class.java).injectCancelWithdrawal(this)
    }

    override val card: SaferGamblingCard
        get() = SaferGamblingCard.CancelWithdrawal

    companion object {
        fun newInstance(): CancelWithdrawalFragment = CancelWithdrawalFragment()
    }
}
