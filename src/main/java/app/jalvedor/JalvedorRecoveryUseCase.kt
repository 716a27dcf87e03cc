package app.jalvedor

import app.casino.state.ResponseMapper2
import com.evdavio.apiclient.data.models.jalvedor.recovery.JalvedorRecoveryRequestModel
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import usecase.ApiRequester

/**
 * Use case that recovers a jalvedor from its recovery id and the given single bets.
 */
class JalvedorRecoveryUseCase(private val service: JalvedorApiServices)
    : ApiRequester<JalvedorRecoveryUseCase.RecoveryParams, JalvedorRecoveryResponseModel>() {

    /**
     * The region is always "UK"; a null recoveryId is passed through unchanged.
     */
    override fun buildSingle(over: RecoveryParams) =
        service.recover(JalvedorRecoveryRequestModel(over.recoveryId, "UK", over.singleBets))

    /**
     * Returns a new ResponseMapper2 (kind 2: the recovery model's result) on each call, independent of the params.
     */
    override fun mapper(response: RecoveryParams) = ResponseMapper2(2)

    class RecoveryParams(val recoveryId: String?, val singleBets: List<Long>)
}
