/*
 * Callbacks that deliver lottery rows, an error message, or an empty result to the screen.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments

import app.recycler.Renderable

interface LotteryFragmentView {
    fun populateData(models: List<Renderable>, isNewPage: Boolean)
    fun onError(e: String?)
    fun onEmptyResponse()
}
