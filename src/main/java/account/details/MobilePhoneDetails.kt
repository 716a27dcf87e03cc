package account.details

/**
 * value is nullable but defaults to an empty string, not null.
 */
data class MobilePhoneDetails(
    val value: String? = "",
    val isVerified: Boolean = false,
    val isSms2faActive: Boolean = false,
    /** A verification of this number was started and not finished. */
    val verificationInProgress: Boolean = false,
)
