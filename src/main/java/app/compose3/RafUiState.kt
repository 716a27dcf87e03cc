/*
 * Screen states: loading, loaded referral data, or nothing to show.
 */
package app.compose3

import referral.model.ReferAFriendEntity

sealed class RafUiState {
    object Loading : RafUiState()
    data class Data(val data: ReferAFriendEntity) : RafUiState()
    object Empty : RafUiState()
}
