/*
 * Pairs a mutable list of payment methods with a set of cashier translations.
 */
package app.cashier.options

import app.cashier.model.CashierTranslations
import java.util.ArrayList

data class PaymentMethods(val methods: ArrayList<PaymentMethod>, val translations: CashierTranslations)
