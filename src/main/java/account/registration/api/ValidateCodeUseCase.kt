package account.registration.api

import com.evdavio.apiclient.data.models.account.ValidateCodeRequestModel
import com.evdavio.apiclient.data.services.account.AuthApiService
import um.BaseSingleMapper

class ValidateCodeUseCase(private val authApiService: AuthApiService) :
    BaseSingleMapper<ValidateCodeRequestModel, Any>(1) {

    /**
     * The request model goes to validateCode as given, with no checks here.
     */
    override fun request(requestModel: ValidateCodeRequestModel): pu.Single<Any> =
        authApiService.validateCode(requestModel)
}
