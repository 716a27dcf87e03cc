/*
 * Pairs an amount with a currency code, both kept as strings.
 */
package app.messaging

class Price2(
    val amount: String,
    val currencyCode: String
)
