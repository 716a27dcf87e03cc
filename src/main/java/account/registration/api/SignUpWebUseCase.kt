/*
 * Starts the web sign-up pre-auth step: a fraud-check blackbox value and a sign-up tracking model
 * are combined into a PreAuthRequestModel and sent to preSignup.
 */
package account.registration.api

import com.evdavio.apiclient.data.services.account.AuthenticationOauthApiService
import fraud.FraudService
import io.reactivex.Single
import com.evdavio.apiclient.data.models.account.authweb.PreAuthRequestModel
import usecase.ApiRequester

class SignUpWebUseCase(
    private val signUpWebApiService: AuthenticationOauthApiService,
    val buildTrackingModel: TrackingService,
    private val fraudChecker: FraudService
) : ApiRequester<Unit, Any>() {

    // The pre-auth answer's body is the result as it is.
    override fun mapper(params: Unit): Any? = null

    override fun buildSingle(params: Unit): Single<*> {
        val blackbox = fraudChecker.blackboxObservable()
        // preSignup starts only once the blackbox value arrives, and a blackbox error ends the
        // Single without any request.
        return blackbox
            .map { PreAuthRequestModel(it, buildTrackingModel.build(TrackingService.TrackingType.SIGN_UP)) }
            .flatMap<Any>(signUpWebApiService::preSignup)
    }
}
