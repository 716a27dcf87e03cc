/*
 * Forwards a ValidateCodeRequestModel unchanged to the auth API's validateCode call and returns
 * that call's Single, with no parameter checks in this class.
 */
package account.registration.api

import com.evdavio.apiclient.data.models.account.ValidateCodeRequestModel
import com.evdavio.apiclient.data.services.account.AuthApiService
import usecase.BaseSingleMapper

class ValidateCodeUseCase(private val authApiService: AuthApiService) :
    BaseSingleMapper<ValidateCodeRequestModel, Any>(1) {

    override fun buildSingle(requestModel: ValidateCodeRequestModel): io.reactivex.Single<*> =
        authApiService.validateCode(requestModel)
}
