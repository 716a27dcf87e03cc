/*
 * Email value plus verified and pending flags, defaulting to empty and false.
 */
package account.details

data class EmailDetails(
    val value: String = "",
    val isVerified: Boolean = false,
    val isPending: Boolean = false
)
