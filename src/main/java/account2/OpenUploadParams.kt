/*
 * Groups the fields that describe an upload session; only errorCodes may be null.
 */
package account2

data class OpenUploadParams(
    val internalScanRef: String,
    val integrationType: String,
    val status: String,
    val sticky: String,
    val url: String,
    val kycStrategyId: Int,
    val errorCodes: List<String>?
)
