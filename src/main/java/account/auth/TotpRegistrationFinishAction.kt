/*
 * Finishes TOTP registration by passing the finish request model straight to the auth API; the
 * declared output type is Void?, and the call's Single is returned unchanged.
 */
package account.auth

import usecase.BaseSingleMapper
import com.evdavio.apiclient.data.models.account.RegistrationFinishRequestModel
import com.evdavio.apiclient.data.services.account.AuthApiService
import io.reactivex.Single

class TotpRegistrationFinishAction(private val authApiService: AuthApiService) :
    BaseSingleMapper<RegistrationFinishRequestModel, Void?>(1) {
    override fun buildSingle(params: RegistrationFinishRequestModel): Single<*> {
        return authApiService.totpRegistrationFinish(params)
    }
}
