/*
 * Turns a removal request into the matching interactor call, choosing the call by the request's
 * runtime type.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import app.limits3.LossLimitModels
import app.limits3.LossLimitModels.SaveResponse
import io.reactivex.Single
import io.reactivex.functions.Function

internal class RemoveLimitsMapper(private val provider: StakeAndObbeVikViewModel,
                         private val stateFactory: SaveResponse) : Function<Any, Single<SaveResponse>> {

    // Maps requests to the API calls.
    override fun apply(request: Any): Single<SaveResponse> {
        // A Long goes to removeNoLimit instead. Failures of either call, and any other input,
        // yield the fixed stateFactory response rather than an error.
        return if (request is LossLimitModels.RemoveLimitsRequest) {
            provider.interactor.removeLimits(request).onErrorReturnItem(stateFactory)
        } else if (request is Long) {
            provider.interactor.removeNoLimit(request).onErrorReturnItem(stateFactory)
        } else {
            Single.just(stateFactory)
        }
    }
}
