/*
 * Wraps the self-exclusion service's closeAccount request as a use case whose Single the base
 * class runs.
 */
package app.limits3

import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response
import usecase.BaseSingleMapper

class CloseAccountSelfExclusion @Inject constructor(
    private val selfExclusionApi: SaferGamblingPortalApiService.SelfExclusion
) : BaseSingleMapper<Void?, Response<Unit>>(1) {

    /**
     * The Void? argument carries nothing, because closing the account needs no input.
     */
    override fun buildSingle(useCase: Void?): Single<*> {
        return selfExclusionApi.closeAccount()
    }
}
