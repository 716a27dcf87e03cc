package app.ixrerex

/** Steps of the identity-verification SDK flow that IxrerexLauncher reports. */
sealed class IxrerexEvents {
    object Started : IxrerexEvents()
    data class Finished(val isSuccess: Boolean) : IxrerexEvents()
}
