/*
 * Supplies the generic safer-gambling card to the shared text-card screen, which asks for it
 * through getCard.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import app.binding4.TextCardFragment
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import app.livedata.extensions.lazyNone

class GenericCardFragment : TextCardFragment() {

    private val genericCard by lazyNone { SaferGamblingCard.GenericCard }

    override fun getCard(): SaferGamblingCard  = genericCard

    companion object {

        fun newInstance(): GenericCardFragment {
            return GenericCardFragment()
        }
    }
}
