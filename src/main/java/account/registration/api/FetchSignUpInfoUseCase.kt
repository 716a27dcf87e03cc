/*
 * Fetches sign-up info from the OAuth service: the three string params are copied into a
 * SignUpOauthRequestModel for fetchSignupInfo, and a ResponseMapper2 is supplied as the mapper.
 */
package account.registration.api

import com.evdavio.apiclient.data.models.account.authweb.SignUpOauthRequestModel
import com.evdavio.apiclient.data.services.account.AuthenticationOauthApiService
import app.casino.state.ResponseMapper2
import io.reactivex.Single
import io.reactivex.functions.Function
import usecase.ApiRequester

class FetchSignUpInfoUseCase(
    private val loginWebApiService: AuthenticationOauthApiService
) : ApiRequester<FetchSignUpInfoUseCase.SignUpParams, Any>() {

    override fun mapper(params: SignUpParams): Function<*, *> {
        // Each call returns a new ResponseMapper2 built with 9, and the params are not read.
        return ResponseMapper2(9)
    }

    override fun buildSingle(params: SignUpParams): Single<*> {
        val requestModel = SignUpOauthRequestModel(
            authenticationId = params.authenticationId,
            forgeryStateId = params.forgeryStateId,
            action = params.action
        )
        return loginWebApiService.fetchSignupInfo(requestModel)
    }

    /**
     * Each field goes one to one onto the request model's field of the same name.
     */
    class SignUpParams(
        val authenticationId: String,
        val forgeryStateId: String,
        val action: String
    )
}
