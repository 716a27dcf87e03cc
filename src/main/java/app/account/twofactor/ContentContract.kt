/*
 * Screen contract: observable UiState, text edits, and check submission.
 */
package app.account.twofactor

import androidx.compose.runtime.State

interface ContentContract {

    fun getState(): State<UiState>

    fun updateText(newText: String)

    fun submitPostCheck()
}
