package account.auth

import app.mappers.BaseSingleMapper
import com.evdavio.apiclient.data.services.account.AuthApiService
import io.reactivex.Single

class TwoFactorMethodsAction(private val authApiService: AuthApiService) :
    BaseSingleMapper<Void?, TwoFactorMethodsResponseModel>(1) {
    /**
     * The input is ignored, so callers pass null; the service result is returned unchanged.
     */
    override fun map(input: Void?): Single<TwoFactorMethodsResponseModel> {
        return authApiService.get2FAMethods()
    }
}
