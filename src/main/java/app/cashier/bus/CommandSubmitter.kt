/*
 * Contract for running a command from a URL that may be null.
 */
package app.cashier.bus

interface CommandSubmitter {
    fun submitCommand(url: String?)
}
