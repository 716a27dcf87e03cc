/*
 * Posts a reality-check setting, picked by numeric id, through the reality-check service and
 * passes the response on unchanged.
 */
package app.limits3

import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.Response
import usecase.ApiRequester

class RealityCheckPost(private val realityCheckApi: SaferGamblingPortalApiService.RealityCheck) :
        ApiRequester<RealityCheckPost.Params, Response<Unit>>() {

    override fun buildSingle(useCase: Params): Single<*> {
        return realityCheckApi.postRealityCheck(useCase.id)
    }

    /**
     * Identity mapping: whatever the request's Single emits is returned exactly as received.
     */
    override fun mapper(useCase: Params): Function<*, *> = Function<Any?, Any?> { it }

    data class Params(val id: Int)
}
