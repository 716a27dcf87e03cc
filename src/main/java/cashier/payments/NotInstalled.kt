/*
 * Gateway result: no app opens the link, and url carries it.
 */
package cashier.payments

data class NotInstalled(
    val url: String
)
