package app.jalvedor

import app.jalvedor.state.JalvedorState
import usecase.BaseSingleMapper
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import com.evdavio.feature.jalvedor.domain.data.models.SyreVikBet
import javax.inject.Inject

class SyreVikBetUseCase @Inject constructor(val service: JalvedorApiServices) :
    BaseSingleMapper<SyreVikBetUseCase.SyreVikParams, JalvedorState>(2) {

    override fun buildSingle(params: SyreVikParams): io.reactivex.Single<*> {
        // The coroutine's result is checked and turned into a JalvedorState by the mapper.
        return kotlinx.coroutines.rx2.rxSingle { placeSyreVikBet(params, this@SyreVikBetUseCase)!! }
    }

    /**
     * Type 0 throws PlaceSyreVikBetException on an error response, and otherwise merges the
     * response into the bet and builds the placed state.
     */
    override fun mapper(params: SyreVikParams): Any? {
        return JalvedorFunctionAdapter(params, 0)
    }

    // jalvedorReference is accepted but not kept
    class SyreVikParams(val syreVikBet: SyreVikBet, jalvedorReference: String, val allowPriceChange: Boolean)
}
