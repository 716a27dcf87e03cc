package app.account.twofactor

import C0.k1_2

/**
 * Screen contract: the observed UI state, input edits and the submit action.
 */
interface ContentContract {

    fun getState(): k1_2<UiState>

    fun updateText(newText: String)

    fun submitPostCheck()
}
