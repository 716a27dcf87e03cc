package app.kyc

/**
 * The outcome of one identity-verification SDK session, as IxrerexLauncher hands it to its caller.
 * errorCode is null on success.
 */
data class IxrerexResult(
    val isSuccess: Boolean,
    val accountId: String?,
    val workflowId: String?,
    val errorCode: String?,
)
