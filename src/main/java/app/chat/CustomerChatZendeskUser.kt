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
) {
    companion object {
        /** The user staged for Zendesk from the app's customer-chat user; the phone number is the login name. */
        fun create(
            phoneNumber: String,
            firstName: String,
            lastName: String,
            email: String,
            accountNumber: String,
            csLevel: Int?,
            country: String
        ) = CustomerChatZendeskUser(phoneNumber, firstName, lastName, email, accountNumber, csLevel, country)
    }
}
