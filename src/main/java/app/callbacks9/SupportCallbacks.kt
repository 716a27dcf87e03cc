/*
 * Callbacks for support chat opening, closing, refresh, incoming messages and errors, with every
 * error field nullable.
 */
package app.callbacks9

interface SupportCallbacks {
    fun onChatOpened(orderId: String?, agentName: String?)

    fun onChatClosed()

    fun onChatRefreshed()

    fun onChatMessage(message: String)

    fun onChatError(errorType: String?, error: String?, key: String?)
}
