/*
 * Turns string parameters into a self-exclusion request model, sends it to the self-exclusion
 * service and passes the response through unchanged.
 */
package app.limits3

import com.evdavio.apiclient.data.models.account.SelfExclusionRequestModel
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject
import retrofit2.Response
import usecase.BaseSingleMapper

class SelfExclusionPost @Inject constructor(private val selfExclusionApi: SaferGamblingPortalApiService.SelfExclusion)
    : BaseSingleMapper<PostSelfExclusionParams, Response<Unit>>(2) {
    override fun buildSingle(useCase: PostSelfExclusionParams): Single<*> {
        // periodId must parse as a Long: "30" becomes 30L, but text such as "30d" makes toLong
        // throw NumberFormatException before any request is sent, while a null causeId goes in as
        // null.
        val model = SelfExclusionRequestModel(useCase.periodId.toLong(), useCase.causeId)

        return selfExclusionApi.setCloseAccountBySelfExclusion(model)
    }

    override fun mapper(useCase: PostSelfExclusionParams): Function<*, *> = Function<Any?, Any?> { it }
}
