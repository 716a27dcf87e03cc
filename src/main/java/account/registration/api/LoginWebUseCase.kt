/*
 * Starts the web login pre-auth step: a fraud-check blackbox value and a sign-in tracking model
 * are combined into a PreAuthRequestModel and sent to loginWebPreAuth.
 */
package account.registration.api

import com.evdavio.apiclient.data.services.account.AuthenticationOauthApiService
import fraud.FraudService
import io.reactivex.Single
import com.evdavio.apiclient.data.models.account.authweb.PreAuthRequestModel
import usecase.ApiRequester

class LoginWebUseCase(
    private val loginWebApiService: AuthenticationOauthApiService,
    val buildTrackingModel: TrackingService,
    private val fraudChecker: FraudService,
) : ApiRequester<Unit, Any>() {

    // The pre-auth answer's body is the result as it is.
    override fun mapper(params: Unit): Any? = null

    override fun buildSingle(params: Unit): Single<*> {
        val blackbox = fraudChecker.blackboxObservable()
        // loginWebPreAuth starts only after the blackbox value arrives; the tracking model is also
        // built at that point, and a blackbox error ends the Single without any request.
        return blackbox
            .map { PreAuthRequestModel(it, buildTrackingModel.build(TrackingService.TrackingType.SIGN_IN)) }
            .flatMap<Any>(loginWebApiService::loginWebPreAuth)
    }
}
