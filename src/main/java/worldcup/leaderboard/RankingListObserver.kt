/*
 * Feeds the ranking-list answer into its relay. On an API or network error, it pushes a
 * default-constructed RankingListModel instead of an error. This way the relay still emits one
 * value, and the zip in fetchLeaderboard can still complete.
 */
package worldcup.leaderboard

import callback.ApiObserver
import com.evdavio.apiclient.data.models.worldcup.RankingListModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import relay.ActionRelay

class RankingListObserver(val subscriber: ActionRelay<RankingListModel>) : ApiObserver<Any?>() {

    override fun onSuccess(result: Any) {
        // The cast throws ClassCastException for any other result type.
        subscriber.onNext(result as RankingListModel)
    }

    override fun onApiError(apiException: BvApiException) {
        val rankingListModel = RankingListModel()
        subscriber.onNext(rankingListModel)
    }

    override fun onNetworkError(networkConnectionException: NetworkConnectionException) {
        val rankingListModel = RankingListModel()
        subscriber.onNext(rankingListModel)
    }
}
