/*
 * A ContactUsFragment for the account-closure card: prepareViews injects it, and it supplies its
 * SaferGamblingCard and a contact-us key string.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import app.binding4.ContactUsFragment
import app.di15.ComponentRegistry
import app.obrevo.di.ObreVoFragmentInjector
import com.evdavio.core.navigation.model.enums.SaferGamblingCard

internal class AccountClosureFragment : ContactUsFragment() {

    override fun prepareViews() {
        ComponentRegistry.getComponent(ObreVoFragmentInjector::class.java).injectAccountClosure(this)
    }

    override val saferGamblingCard: SaferGamblingCard
        get() = SaferGamblingCard.AccountClosure

    /**
     * Unlike CancelWithdrawalFragment, this overrides contactUsFeatureKey with a fixed key.
     */
    override val contactUsFeatureKey: String get() = "ACCOUNT_CLOSURE.subtitle"

    companion object {
        fun newInstance(): AccountClosureFragment = AccountClosureFragment()
    }
}
