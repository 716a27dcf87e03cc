package verification

/**
 * State of the account verification request, observed by AccountVerificationActivity (app.clicks.StateActionHandler
 * case 1): the progress is shown while it is [InProgress] and hidden once it is [Done].
 */
sealed class VerificationStatus {
    object InProgress : VerificationStatus()
    object Done : VerificationStatus()
}
