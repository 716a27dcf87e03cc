/*
 * Outcome of an address lookup, where both the error text and the address list may be null.
 */
package app.auth.usecases

sealed interface RetrieveAddressResult {
    data class Failure(val error: String?) : RetrieveAddressResult
    data class Success(val addresses: List<Map<String, String>>?) : RetrieveAddressResult
}
