package app.chat

/**
 * All fields default to empty text or null, so no arguments are required.
 */
data class CustomerChatZendeskUser(
    val loginName: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val accountNumber: String = "",
    val accountServiceLevel: Int? = null,
    val country: String = ""
)
