/*
 * Points the shared text-card screen at the keep-track-of-time card by returning that card from
 * getCard.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import app.binding4.TextCardFragment
import com.evdavio.core.navigation.model.enums.SaferGamblingCard

class KeepTrackOfTimeFragment : TextCardFragment() {

    private val card = SaferGamblingCard.KeepTrackOfTime

    override fun getCard(): SaferGamblingCard  = card

    companion object {

        fun newInstance(): KeepTrackOfTimeFragment {
            return KeepTrackOfTimeFragment()
        }
    }
}
