/*
 * Under-age text card; it only supplies the SaferGamblingCard that getCard returns to
 * TextCardFragment.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import app.binding4.TextCardFragment
import com.evdavio.core.navigation.model.enums.SaferGamblingCard

class UnderAgeFragment : TextCardFragment() {

    companion object {
        fun newInstance(): UnderAgeFragment =
            UnderAgeFragment()
    }

    override fun getCard(): SaferGamblingCard = SaferGamblingCard.UnderAgeGambling
}
