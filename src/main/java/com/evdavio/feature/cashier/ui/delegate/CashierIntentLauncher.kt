package com.evdavio.feature.cashier.ui.delegate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

/**
 * Starts the cashier's outgoing intents (links a payment provider or the server sends) with the
 * Context it was built with.
 */
class CashierIntentLauncher(private val context: Context) {

    /** Starts [intent]; when no app can take it, [onError] gets the failure's message. */
    fun launch(intent: Intent, onError: (String) -> Unit) {
        try {
            context.startActivity(intent)
        } catch (noAppFound: ActivityNotFoundException) {
            onError(noAppFound.message.orEmpty())
        }
    }
}
