/*
 * Outcome of an upload: success with an optional url and token, or failure with a message.
 */
package account2

sealed interface UploadResult {
    data class Success(val url: String?, val token: String?) : UploadResult
    data class Failed(val errorMessage: String?) : UploadResult
}
