/*
 * Feeds the suggested-outcomes answer into its relay. On an API or network error, it pushes a
 * default-constructed SuggestedOutcomesResultModel rather than an error, so the zip in
 * fetchLeaderboard still gets its fourth value.
 */
package worldcup.leaderboard

import callback.ApiObserver
import com.evdavio.apiclient.data.models.worldcup.SuggestedOutcomesResultModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import relay.ActionRelay

class SuggestedOutcomesObserver(val subscriber: ActionRelay<SuggestedOutcomesResultModel>) : ApiObserver<Any?>() {

    override fun onSuccess(result: Any) {
        // The cast throws ClassCastException for any other result type.
        subscriber.onNext(result as SuggestedOutcomesResultModel)
    }

    override fun onApiError(apiException: BvApiException) {
        subscriber.onNext(SuggestedOutcomesResultModel())
    }

    override fun onNetworkError(networkConnectionException: NetworkConnectionException) {
        subscriber.onNext(SuggestedOutcomesResultModel())
    }
}
