package com.evdavio.feature.cashier.ui.delegate

import android.content.Context

/**
 * Holds the Context it was built with and declares no members.
 */
class CashierIntentLauncher(private val context: Context)
