package account.registration.api

import app.callbacks.MultiCallback
import com.evdavio.apiclient.data.services.account.AuthenticationOauthApiService
import fraud.FraudService
import io.reactivex.Single
import tu.o_2
import usecase.ApiRequester

class LoginWebUseCase(
    private val loginWebApiService: AuthenticationOauthApiService,
    private val buildTrackingModel: TrackingService,
    private val fraudChecker: FraudService,
) : ApiRequester<Unit, Any>() {

    override fun mapper(params: Unit): o_2 {
        return MultiCallback(6)
    }

    /**
     * The login call waits for the fraud blackbox. Each blackbox emitted becomes a tracking model,
     * which is then sent to loginWeb.
     */
    override fun buildSingle(params: Unit): Single<Any> {
        val blackbox = fraudChecker.blackboxObservable()
        return blackbox
            .map { buildTrackingModel.loginWebTrackingModel(it) }
            .flatMap<Any>(loginWebApiService::loginWeb)
    }
}
