package account.registration.api

import app.auth.web.ActionHandler
import com.evdavio.apiclient.data.services.account.AuthenticationOauthApiService
import fraud.FraudService
import io.reactivex.Single
import tu.o_2
import usecase.ApiRequester

class SignUpWebUseCase(
    private val signUpWebApiService: AuthenticationOauthApiService,
    private val buildTrackingModel: TrackingService,
    private val fraudChecker: FraudService
) : ApiRequester<Unit, Any>() {

    override fun mapper(params: Unit): o_2 {
        return ActionHandler(8)
    }

    /**
     * Sign-up waits for the fraud blackbox. Each blackbox emitted becomes a sign-up tracking
     * model, which is then sent to signUpWeb.
     */
    override fun buildSingle(params: Unit): Single<Any> {
        val blackbox = fraudChecker.blackboxObservable()
        return blackbox
            .map { buildTrackingModel.signUpWebTrackingModel(it) }
            .flatMap<Any>(signUpWebApiService::signUpWeb)
    }
}
