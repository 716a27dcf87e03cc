/*
 * Screen state: Loading, or Content wrapping a TwoFAPasswordScreenState, defaulted when omitted.
 */
package app.account.twofactor

sealed interface UiState {

    object Loading : UiState

    data class Content(
        val state: TwoFAPasswordScreenState = TwoFAPasswordScreenState()
    ) : UiState
}
