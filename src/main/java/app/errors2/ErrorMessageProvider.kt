/*
 * Maps a numeric error code to a localized string resource; any code other than 404 or 499 yields
 * an empty string.
 */
package app.errors2

import android.content.Context

class ErrorMessageProvider(val context: Context) {

    fun getErrorMessage(code: Int): String {
        return when (code) {
            404 -> context.getString(R.string.not_found)
            499 -> context.getString(R.string.client_closed_request_error)
            else -> ""
        }
    }
}
