/*
 * Turns a typed price into the next GPayState. Input that cannot be parsed keeps the previous
 * state. An accepted amount is stored along with any limit error and the button flag.
 */
package com.evdavio.feature.cashier.ui.gpay

import app.cashier.ui2.GPayState

object GPayPriceValidator {

    fun validatePrice(
        price: String?,
        gPayScreenEventParams: GPayScreenEventParams,
    ): GPayState {
        if (price == null) {
            return gPayScreenEventParams.oldState
        }

        price
            .let {
                when {
                    // An empty input counts as a zero amount
                    it.isEmpty() -> 0.0
                    // Accepts digits with an optional dot and at most two decimals, such as 12,
                    // 12. or 12.50. Input like 12.345 falls through and keeps the old state.
                    Regex("^\\d+\\.?(\\d{1,2})?$").matches(it) -> it.toDoubleOrNull()
                    else -> null
                }
            }
            ?.let { amount ->
                val (_, translations, minLimit, maxLimit) = gPayScreenEventParams
                val errorMessage = when {
                    minLimit != null && amount < minLimit -> translations.gPayLimitError
                    maxLimit != null && amount > maxLimit -> translations.gPayLimitError
                    else -> null
                }

                // An empty price is checked as 0.0 but never enables the button. For example,
                // 150.5 with maxLimit 100 sets the limit error and disables the button.
                val isButtonEnabled = price.isNotEmpty() && errorMessage == null

                return gPayScreenEventParams.oldState.copy(
                    amount = price,
                    error = errorMessage,
                    buttonEnabled = isButtonEnabled,
                )
            }

        return gPayScreenEventParams.oldState
    }

}
