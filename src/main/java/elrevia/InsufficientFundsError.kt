/*
 * Event carrying the missing amount, as a Double, when funds fall short.
 */
package elrevia

data class InsufficientFundsError(
    val missingAmount: Double
) : JalveDorEvent
