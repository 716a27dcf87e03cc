/*
 * Sets out the callbacks a bet list screen receives: first or next page rows, child rows for an
 * adapter position, an empty result, error text looked up by key, and item padding.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments

import com.evdavio.commons.presentation.views.CommonView
import app.recycler.Renderable

interface EvtaVioView : CommonView {

    fun childsLoadedSuccessfully(rowStorage: List<Renderable>, isNewPage: Boolean, adapterPosition: Int)
    fun populateData(models: List<Renderable>, isNewPage: Boolean)
    fun onEmptyResponse()
    fun errorMessage(message: com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioView.ErrorMessages): String
    fun getItemPadding(): Float

    /**
     * These are the keys that errorMessage turns into display text.
     */
    enum class ErrorMessages {
        SERVER_ERROR,
        EMPTY_SPIN_ERROR,
        PROMOTIONS_ERROR
    }
}
