/*
 * Holds a payment method's name and its maximum and minimum limit texts.
 */
package app.cashier.options

data class PaymentMethodTranslationsInfo(
  val name: String,
  val maxLimit: String,
  val minLimit: String
)
