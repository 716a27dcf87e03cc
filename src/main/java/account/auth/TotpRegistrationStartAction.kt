/*
 * Starts TOTP registration with a no-input auth API call and returns its Single, whose declared
 * result is a nullable TotpRegistrationStartResponseModel.
 */
package account.auth

import usecase.BaseSingleMapper
import com.evdavio.apiclient.data.models.account.TotpRegistrationStartResponseModel
import com.evdavio.apiclient.data.services.account.AuthApiService
import io.reactivex.Single

class TotpRegistrationStartAction(private val authApiService: AuthApiService) :
    BaseSingleMapper<Void?, TotpRegistrationStartResponseModel?>(1) {
    override fun buildSingle(input: Void?): Single<*> {
        return authApiService.totpRegistrationStart()
    }
}
