/*
 * Feeds the user-card answer into its relay as a RankingModel. On an API or network error, it
 * pushes a default-constructed RankingModel, so the zip in fetchLeaderboard still receives a
 * value.
 */
package worldcup.leaderboard

import callback.ApiObserver
import com.evdavio.apiclient.data.models.worldcup.RankingModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import relay.ActionRelay

class RankingObserver(val subscriber: ActionRelay<RankingModel>) : ApiObserver<Any?>() {

    override fun onSuccess(result: Any) {
        // The cast throws ClassCastException for any other result type.
        subscriber.onNext(result as RankingModel)
    }

    override fun onApiError(apiException: BvApiException) {
        subscriber.onNext(RankingModel())
    }

    override fun onNetworkError(networkConnectionException: NetworkConnectionException) {
        subscriber.onNext(RankingModel())
    }
}
