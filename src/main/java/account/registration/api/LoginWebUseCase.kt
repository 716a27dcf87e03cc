package account.registration.api

import app.callbacks.MultiCallback
import com.evdavio.apiclient.data.services.account.AuthenticationOauthApiService
import fraud.FraudService
import io.reactivex.Single
import io.reactivex.functions.Function
import usecase.ApiRequester

class LoginWebUseCase(
    private val loginWebApiService: AuthenticationOauthApiService,
    private val buildTrackingModel: TrackingService,
    private val fraudChecker: FraudService,
) : ApiRequester<Unit, Any>() {

    override fun mapper(params: Unit): Function<*, *> {
        return MultiCallback(6)
    }

    /**
     * The login call waits for the fraud blackbox. Each blackbox emitted becomes a tracking model,
     * which is then sent to loginWeb.
     */
    override fun buildSingle(params: Unit): Single<*> {
        val blackbox = fraudChecker.blackboxObservable()
        return blackbox
            .map { buildTrackingModel.loginWebTrackingModel(it) }
            .flatMap<Any>(loginWebApiService::loginWeb)
    }
}
