package app.cashier.ui2

/** What a saved payment method's menu asks for: remove the method, or change its details. */
enum class PaymentAction {
    DELETE,
    MODIFY,
}
