/*
 * A no-argument callback that, when invoked, launches sharing of the entity's invite link under
 * the fixed title in the ViewModel's scope.
 */
package app.compose3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import referral.model.ReferAFriendEntity

class ShareActionLambda(
    private val viewModel: RafScreenViewModel,
    private val title: String,
    private val shareData: ReferAFriendEntity
) : () -> Unit {
    override fun invoke() {
        val link = shareData.inviteFriends.link
        viewModel.viewModelScope.launch {
            ShareCoroutine(viewModel, title, link)
        }
    }
}
