/*
 * Groups a cashier model, the chosen payment method id and the cashier translations.
 */
package app.cashier.options

import app.cashier.model.CashierTranslations
import app.cashier.model.PaymentCashier

data class PaymentMethodSelection(
  val model: PaymentCashier,
  val methodId: Int,
  val translations: CashierTranslations
)
