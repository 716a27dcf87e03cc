/*
 * Models an input as either absent or holding a string value.
 */
package app.cashier.options

sealed interface Input {
    object Empty : Input
    data class Value(val value: String) : Input
}
