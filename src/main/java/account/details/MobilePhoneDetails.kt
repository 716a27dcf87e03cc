package account.details

/**
 * value is nullable but defaults to an empty string, not null.
 */
data class MobilePhoneDetails(
    val value: String? = "",
    val isVerified: Boolean = false,
    val isSms2faActive: Boolean = false,
)
