/*
 * Callbacks through which the history presenter updates the screen: adding rows, empty and error
 * responses, withdrawal cancellation, removing the rounded bottom row and showing content.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments

import app.recycler.Renderable
import com.evdavio.commons.presentation.views.CommonView

interface HistoryFragmentView : CommonView {

    fun addRenderables(renderables : List<Renderable>)
    fun getPromotionsErrorMessage() : String
    fun historyEmptyResponse()
    fun historyRequestError(message: String)
    fun onWithdrawalCancelled(amount: String)
    fun removeRoundedBottomRow()
    fun showContent()
}
