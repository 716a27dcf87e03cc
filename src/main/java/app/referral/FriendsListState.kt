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

    data class Sorting(
        val isAscending: Boolean,
        val method: SortingMethod
    )
}
