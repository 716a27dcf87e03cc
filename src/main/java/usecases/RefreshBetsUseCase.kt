package usecases

import app.jalvedor.RefreshBetsMapper
import com.evdavio.apiclient.data.models.jalvedor.SingleBetModel
import com.evdavio.apiclient.data.models.jalvedor.refreshbets.JalvedorTrackingModel
import com.evdavio.apiclient.data.models.jalvedor.refreshbets.RefreshBetsRequestModel
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet
import io.reactivex.Single
import jalvedor.model.RefreshBetsState
import javax.inject.Inject
import usecase.BaseSingleMapper

/**
 * Sends the bet slip's singles to the server (2023/jalvedor/refresh) and maps the refreshed slip with
 * [RefreshBetsMapper]: its reference, the singles' current data and the multiples they allow.
 */
class RefreshBetsUseCase @Inject constructor(
    private val service: JalvedorApiServices,
) : BaseSingleMapper<RefreshBetsUseCase.Params, RefreshBetsState>(2) {

    override fun buildSingle(params: Params): Single<*> {
        val tracking = JalvedorTrackingModel().apply {
            trigger(params.reason.name)
            reconstructed(params.reason == RefreshReason.RECONSTRUCTED)
        }
        val singles = params.singleBets.map { bet -> SingleBetModel().apply { outcomeId = bet.id } }
        return service.refresh(RefreshBetsRequestModel(tracking, params.jalvedorReference, singles))
    }

    override fun mapper(params: Params): Any = RefreshBetsMapper(this, params)

    /** Why the slip is refreshed (sent as the request's tracking trigger). */
    enum class RefreshReason { ADDED, REMOVED, CLEARED, REFRESH, RECONSTRUCTED }

    class Params(
        val clearOnly: Boolean,
        val jalvedorReference: String?,
        val singleBets: List<SingleBet>,
        val existingMultiples: List<MultipleBet>,
        val acceptPriceChanges: Boolean,
        val reason: RefreshReason,
    )
}
