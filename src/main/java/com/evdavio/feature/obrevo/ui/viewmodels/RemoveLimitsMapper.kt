package com.evdavio.feature.obrevo.ui.viewmodels

import com.evdavio.feature.obrevo.domain.interactors.StakeAndObbeVikInteractor
import com.evdavio.feature.obrevo.domain.interactors.StakeAndObbeVikInteractor.SaveResponse
import functions.Completable
import operators.ErrorReturnSingle
import io.reactivex.Single

class RemoveLimitsMapper(private val provider: StakeAndObbeVikViewModel,
                         private val stateFactory: SaveResponse) : Completable<Any, Single<SaveResponse>> {

    // Maps requests to the API calls.
    override fun apply(request: Any): Single<SaveResponse> {
        // RemoveRequest removes limits and a Long clears the no-limit option. Any other request
        // makes no interactor call and returns stateFactory directly.
        return if (request is StakeAndObbeVikInteractor.RemoveRequest) {
            ErrorReturnSingle(provider.interactor.removeLimits(request), null, stateFactory)
        } else if (request is Long) {
            ErrorReturnSingle(provider.interactor.removeNoLimit(request), null, stateFactory)
        } else {
            Single.just(stateFactory)
        }
    }
}
