/*
 * Loads the available two-factor methods with a no-input auth API call; its Single is returned
 * unchanged, with AuthMethodsResponseModel as the declared result.
 */
package account.auth

import usecase.BaseSingleMapper
import com.evdavio.apiclient.data.models.account.AuthMethodsResponseModel
import com.evdavio.apiclient.data.services.account.AuthApiService
import io.reactivex.Single

class TwoFactorMethodsAction(private val authApiService: AuthApiService) :
    BaseSingleMapper<Void?, AuthMethodsResponseModel>(1) {
    override fun buildSingle(input: Void?): Single<*> {
        return authApiService.get2FAMethods()
    }
}
