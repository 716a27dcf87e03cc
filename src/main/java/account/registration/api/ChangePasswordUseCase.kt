/*
 * Passes a ChangePasswordRequestModel unchanged to the auth API's changePassword call and returns
 * that call's Single as the use case's result, with no mapping here.
 */
package account.registration.api

import com.evdavio.apiclient.data.models.account.ChangePasswordRequestModel
import com.evdavio.apiclient.data.services.account.AuthApiService
import javax.inject.Inject
import usecase.BaseSingleMapper

class ChangePasswordUseCase @Inject constructor(
    private val authApiService: AuthApiService
) : BaseSingleMapper<ChangePasswordRequestModel, Any>(1) {

    override fun buildSingle(requestModel: ChangePasswordRequestModel): io.reactivex.Single<*> =
        authApiService.changePassword(requestModel)
}
