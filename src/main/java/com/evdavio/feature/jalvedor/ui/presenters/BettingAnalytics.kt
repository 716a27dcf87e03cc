package com.evdavio.feature.jalvedor.ui.presenters

import app.text.style2.ActionDispatcher

/**
 * The quick bet slip's action log. Its callers name each entry as it was tracked (logAction, track,
 * trackEvent, log); every one is a breadcrumb "Action: name" through [ActionDispatcher].
 */
class BettingAnalytics {

    fun logAction(name: String) = ActionDispatcher.logAction(name)

    fun track(name: String) = logAction(name)

    fun trackEvent(name: String) = logAction(name)

    fun log(name: String) = logAction(name)

    fun acceptPriceChanges() = logAction("acceptPriceChanges")
}
