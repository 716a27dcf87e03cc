/*
 * Holds an address with its country, verification, pending and update flags, and a message.
 */
package account.details

data class AddressDetails(
    val value: String = "",
    val country: String = "",
    val isVerified: Boolean = false,
    val isPending: Boolean = false,
    val isUpdatable: Boolean = false,
    val message: String = ""
)
