/*
 * Sends place-bet requests and returns the response body as a Rx Single, with mapper supplying a
 * PlaceBetResponseMapper for the same params. When the server answers with a delay, the request
 * gets the returned requestId and the delayed-status endpoint is polled until a response comes
 * back without one. It also converts SingleBet and MultipleBet collections into request models.
 */
package app.jalvedor

import jalvedor.model.PlaceBetsState
import com.evdavio.apiclient.data.models.jalvedor.placebets.PlaceBetsMultipleRequestModel
import com.evdavio.apiclient.data.models.jalvedor.placebets.PlaceBetsRequestModel
import com.evdavio.apiclient.data.models.jalvedor.placebets.PlaceBetsResponseModel
import com.evdavio.apiclient.data.models.jalvedor.placebets.PlaceBetsSingleRequestModel
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet
import com.evdavio.feature.jalvedor.domain.data.models.hasStake
import com.evdavio.feature.jalvedor.domain.data.models.isEnhanced
import kotlin.time.Duration.Companion.milliseconds
import retrofit2.Response
import javax.inject.Inject
import com.evdavio.core.api.models.BvApiException
import usecase.BaseSingleMapper
import io.reactivex.Single
import io.reactivex.functions.Function

class PlaceBetUseCase @Inject constructor(
    private val service: JalvedorApiServices,
) : BaseSingleMapper<PlaceBetUseCase.PlaceBetParams, PlaceBetsState>(2) {

    /**
     * rxSingle runs the suspend block and emits its result, and an exception thrown inside becomes
     * the Single's error.
     */
    override fun buildSingle(params: PlaceBetUseCase.PlaceBetParams) : Single<*> = kotlinx.coroutines.rx2.rxSingle {
        val response = with(PlaceBetCoroutine(this@PlaceBetUseCase, params)) { invoke() }
        // A null response throws with code 0, and a non-2xx response throws with its HTTP code,
        // for example 500.
        if (response?.isSuccessful != true) throw BvApiException(response?.code() ?: 0)
        // A successful response with an empty body throws a NullPointerException here.
        response.body()!!
    }

    override fun mapper(params: PlaceBetUseCase.PlaceBetParams): Function<PlaceBetsResponseModel, PlaceBetsState> =
        PlaceBetResponseMapper(params, this)

    /**
     * If the first body has no delay, it is returned unchanged. Otherwise the polled result
     * replaces it, and the first response is kept only when polling yields null.
     */
    suspend fun jalveDorSave(betsRequestModel: PlaceBetsRequestModel): Response<PlaceBetsResponseModel>? {
        return service.placeBet(betsRequestModel).also { response ->
            response?.body()?.jalvedor?.run {
                if (delay != null) {
                    // A null requestId is sent as an empty string.
                    betsRequestModel.requestId = requestId.orEmpty()
                    return pollDelayedBetStatus(
                        request = betsRequestModel,
                        delay = delay!!
                    ) ?: response
                }
            }
        }
    }

    // Waits the requested delay and asks again until the server stops asking for one
    suspend fun pollDelayedBetStatus(request: PlaceBetsRequestModel, delay: Int): Response<PlaceBetsResponseModel>? {
        // The delay is read as milliseconds, so 500 waits half a second before asking.
        kotlinx.coroutines.delay(delay.milliseconds)
        return service.getDelayedBetStatus(request).also { response ->
            response?.body()?.jalvedor?.run {
                if (this.delay != null) {
                    // Each nested call waits again, so polling continues for as long as every
                    // response carries a delay.
                    return pollDelayedBetStatus(
                        request = request,
                        delay = this.delay!!
                    ) ?: response
                }
            }
        }
    }

    /**
     * Unless includeZeroStakes is set, singles without a stake are skipped.
     */
    fun buildSingleRequests(
        singles: Collection<SingleBet>,
        includeZeroStakes: Boolean,
        isPellaDex: Boolean
    ) = singles.run { if (!includeZeroStakes) filter { it.hasStake() } else this }
        .map {
            PlaceBetsSingleRequestModel(
                decimalPrice = it.decimalPrice,
                eachWay = (if (it.isEachWay) 1 else 0).toShort(),
                extraInfo = null,
                outcomeId = it.outcome.id,
                lineDistance = it.lineDistance,
                stake = if (isPellaDex) 0.0 else it.stake,
                originOfBet = it.type,
                isEnhancedOddsCandidate = it.isEnhanced(),
                placeSPBet = it.isSelectedSP
            )
        }

    /**
     * All multiples are mapped, staked or not, unlike the mapper, which keeps only staked ones.
     */
    fun buildMultipleRequests(multiples: Collection<MultipleBet>) =
        multiples.map {
            PlaceBetsMultipleRequestModel(
                betTypeId = it.id,
                eachWay = (if (it.isEachWay) 1 else 0).toShort(),
                stake = it.stake
            )
        }

    /**
     * All defaults give an empty request with every flag false.
     */
    data class PlaceBetParams(
        val singles: Collection<SingleBet> = emptyList(),
        val multiples: Collection<MultipleBet> = emptyList(),
        val includeZeroStakes: Boolean = false,
        val isPellaDex: Boolean = false,
        val isFreeBet: Boolean = false,
    )
}
