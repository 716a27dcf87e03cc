/*
 * Feeds the stored legs into a replay subject. API and network failures become an empty list, so a
 * failed restore never leaves the zip waiting and the load finishes with no stored legs.
 */
package velderio.pelladex

import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainEditLegModel
import io.reactivex.subjects.ReplaySubject
import callback.ApiObserver

class RestoredLegsObserver(val subscriber: ReplaySubject<List<PellaDexDomainEditLegModel>>) : ApiObserver<List<PellaDexDomainEditLegModel>>() {
    override fun onApiError(e: BvApiException) {
        subscriber.onNext(emptyList())
    }

    override fun onNetworkError(e: NetworkConnectionException) {
        subscriber.onNext(emptyList())
    }

    override fun onSuccess(restoredData: List<PellaDexDomainEditLegModel>) {
        subscriber.onNext(restoredData)
    }
}
