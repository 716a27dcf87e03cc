/*
 * Waits 100 ms in the calling coroutine, then requests focus on the given requester.
 */
package app.account.twofactor

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun PasswordFocusRequestCoroutine(focusRequester: FocusRequester) {
    delay(100)
    focusRequester.requestFocus()
}
