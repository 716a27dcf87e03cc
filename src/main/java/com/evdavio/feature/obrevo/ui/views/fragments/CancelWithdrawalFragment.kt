/*
 * A ContactUsFragment for the cancel-withdrawal card: prepareViews injects it and
 * saferGamblingCard returns CancelWithdrawal, while contactUsFeatureKey is left to the base class.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import app.binding4.ContactUsFragment
import app.di15.ComponentRegistry
import app.obrevo.di.ObreVoFragmentInjector
import com.evdavio.core.navigation.model.enums.SaferGamblingCard

internal class CancelWithdrawalFragment : ContactUsFragment() {

    override fun prepareViews() {
        ComponentRegistry.getComponent(ObreVoFragmentInjector::class.java).injectCancelWithdrawal(this)
    }

    override val saferGamblingCard: SaferGamblingCard
        get() = SaferGamblingCard.CancelWithdrawal

    companion object {
        fun newInstance(): CancelWithdrawalFragment = CancelWithdrawalFragment()
    }
}
