/*
 * Forwards the bet builder result into a replay subject. Success emits the model, and API or
 * network failures become errors on the subject, which end any zip waiting on it.
 */
package velderio.pelladex

import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainModel
import io.reactivex.subjects.ReplaySubject
import callback.ApiObserver

class PellaDexDomainObserver(private val subscriber: ReplaySubject<PellaDexDomainModel>) : ApiObserver<PellaDexDomainModel>() {
    override fun onApiError(e: BvApiException) {
        subscriber.onError(e)
    }

    override fun onNetworkError(e: NetworkConnectionException) {
        subscriber.onError(e)
    }

    override fun onSuccess(value: PellaDexDomainModel) {
        subscriber.onNext(value)
    }
}
