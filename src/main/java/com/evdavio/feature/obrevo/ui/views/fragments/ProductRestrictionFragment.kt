/*
 * Configures the shared contact-us screen for the product restriction card. It exposes that card
 * through saferGamblingCard and uses prepareViews to inject this fragment's dependencies.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import app.binding4.ContactUsFragment
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import app.obrevo.di.ObreVoFragmentInjector
import app.di15.ComponentRegistry

class ProductRestrictionFragment : ContactUsFragment() {

    private val card = SaferGamblingCard.ProductRestriction

    companion object {

        fun newInstance(): ProductRestrictionFragment {
            return ProductRestrictionFragment()
        }
    }

    /**
     * The getter returns the same stored card on every read.
     */
    override val saferGamblingCard: SaferGamblingCard get() = card

    override fun prepareViews() {
        ComponentRegistry.getComponent(ObreVoFragmentInjector::class.java)
            .injectProductRestriction(this)
    }
}
