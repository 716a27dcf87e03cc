/*
 * Callback pair signalling the start and end of a loading phase.
 */
package com.evdavio.feature.account.ui.presentation.views.listeners

interface LoadingDataCashierListener {
    fun onInitLoading()
    fun onFinishLoading()
}
