package app.referral

import com.evdavio.raf.v2.data.model.Referral
import com.evdavio.raf.v2.data.model.SortingMethod

data class FriendsListState(
    val isLoading: Boolean = false,
    val isNetworkError: Boolean = false,
    val sorting: Sorting? = null,
    val referrals: List<Referral?> = emptyList()
) {
    /**
     * Null while loading so no count is shown; zero when loaded with no referrals.
     */
    val referralCount = when {
        isLoading -> null
        else -> referrals.size
    }

    /** The header's friend count, under the name the list header reads. */
    val totalFriends: Int? = referralCount

    /** What the screen shows instead of the list: the network error, else null. */
    val error: String? = if (isNetworkError) NETWORK_ERROR else null

    data class Sorting(
        val isAscending: Boolean,
        val method: SortingMethod
    ) {
        /** A descending order turns the header's sort arrow over. */
        val isReversed: Boolean get() = !isAscending
    }

    companion object {
        const val NETWORK_ERROR = "Network error. Please try again."
    }
}
