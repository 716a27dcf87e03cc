/*
 * An immutable value holding the parameters of a quick-deposit web view configuration; url,
 * ahvRequired and the two Google fields are required, and every other field may be null.
 */
package app.cashier.model

data class QuickDepositWebViewConfig(
    val url: String,
    val language: String?,
    val customerId: String?,
    val token: String?,
    val doDeposit: String?,
    val doWithdraw: String?,
    val merchantId: String?,
    val view: String?,
    val paysolName: String?,
    val flowType: String?,
    val sessionToken: String?,
    val forceBackwardsCompatible: String?,
    val formEntryPoint: String?,
    val clientIpAddress: String?,
    val ahvRequired: Boolean,
    val googleProtocolVersion: String,
    val googlePublicKey: String
)
