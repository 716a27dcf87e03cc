package com.evdavio.feature.obrevo.ui.viewmodels

import app.limits3.LossLimitModels
import app.limits3.LossLimitModels.SaveResponse
import functions.Completable
import operators.ErrorReturnSingle
import io.reactivex.Single

class RemoveLimitsMapper(private val provider: StakeAndObbeVikViewModel,
                         private val stateFactory: SaveResponse) : Completable<Any, Single<SaveResponse>> {

    // Maps requests to the API calls.
    override fun apply(request: Any): Single<SaveResponse> {
        // RemoveRequest removes limits and a Long clears the no-limit option. Any other request
        // makes no interactor call and returns stateFactory directly.
        return if (request is LossLimitModels.RemoveLimitsRequest) {
            ErrorReturnSingle(provider.interactor.removeLimits(request), null, stateFactory)
        } else if (request is Long) {
            ErrorReturnSingle(provider.interactor.removeNoLimit(request), null, stateFactory)
        } else {
            Single.just(stateFactory)
        }
    }
}
