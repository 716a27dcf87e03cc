/*
 * Base for binders that receive a PaymentCashier model through bind.
 */
package app.cashier.bus

import app.cashier.model.PaymentCashier

abstract class ModelBinder {
    abstract fun bind(model: PaymentCashier)
}
