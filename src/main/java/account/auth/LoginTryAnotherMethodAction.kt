/*
 * Passes the request model unchanged to the login API's loginTryAnotherMethod call and returns
 * that Single as is; the declared result type is StatusBaseModel.
 */
package account.auth

import usecase.BaseSingleMapper
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.apiclient.data.models.account.LoginTryAnotherMethodRequestModel
import com.evdavio.apiclient.data.services.account.LoginApiService
import io.reactivex.Single

class LoginTryAnotherMethodAction(private val loginApiService: LoginApiService) :
    BaseSingleMapper<LoginTryAnotherMethodRequestModel, StatusBaseModel>(1) {
    override fun buildSingle(method: LoginTryAnotherMethodRequestModel): Single<*> {
        return loginApiService.loginTryAnotherMethod(method)
    }
}
