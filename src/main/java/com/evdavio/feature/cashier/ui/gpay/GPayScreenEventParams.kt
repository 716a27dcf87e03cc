/*
 * Carries the previous state, translations and optional amount limits into price validation; a
 * null limit is not checked.
 */
package com.evdavio.feature.cashier.ui.gpay

import app.cashier.ui2.GPayState
import app.cashier.options.CashierTranslation

data class GPayScreenEventParams(
    val oldState: GPayState,
    val translations: CashierTranslation,
    val minLimit: Int?,
    val maxLimit: Int?,
)
