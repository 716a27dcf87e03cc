package velderio.pelladex

import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainEditLegModel
import Mu.c_2
import callback.ApiObserver

/**
 * Failures never propagate. API and network errors both emit an empty leg list, so consumers see
 * no stored legs.
 */
class RestoredLegsObserver(val subscriber: c_2<List<PellaDexDomainEditLegModel>>) : ApiObserver<List<PellaDexDomainEditLegModel>>() {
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
