package account.registration.api

import app.auth.web.ActionHandler
import com.evdavio.apiclient.data.services.account.AuthenticationOauthApiService
import fraud.FraudService
import io.reactivex.Single
import io.reactivex.functions.Function
import usecase.ApiRequester

class SignUpWebUseCase(
    private val signUpWebApiService: AuthenticationOauthApiService,
    private val buildTrackingModel: TrackingService,
    private val fraudChecker: FraudService
) : ApiRequester<Unit, Any>() {

    override fun mapper(params: Unit): Function<*, *> {
        return ActionHandler(8)
    }

    /**
     * Sign-up waits for the fraud blackbox. Each blackbox emitted becomes a sign-up tracking
     * model, which is then sent to signUpWeb.
     */
    override fun buildSingle(params: Unit): Single<*> {
        val blackbox = fraudChecker.blackboxObservable()
        return blackbox
            .map { buildTrackingModel.signUpWebTrackingModel(it) }
            .flatMap<Any>(signUpWebApiService::signUpWeb)
    }
}
