/*
 * Turns PlaceBetParams into a PlaceBetsRequestModel and sends it through useCase.jalveDorSave,
 * returning that call's response. The request holds the single requests, the multiple requests
 * (only when some multiple has a stake) and tracking built from the singles' bet origins. Listed
 * network and state errors raised while building or sending are logged and rethrown as domain
 * exceptions carrying params.isPellaDex.
 */
package app.jalvedor

import timber.log.Timber
import com.evdavio.apiclient.data.models.jalvedor.placebets.PlaceBetsRequestModel
import com.evdavio.apiclient.data.models.jalvedor.placebets.PlaceBetsResponseModel
import com.evdavio.feature.jalvedor.domain.data.models.hasStake
import com.evdavio.feature.jalvedor.domain.usecases.PlaceBetException
import com.evdavio.feature.jalvedor.domain.usecases.PlaceBetTimeoutException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Response

/**
 * Builds the place-bet request and calls the jalvedor save API.
 * Throws [PlaceBetTimeoutException] on socket/host/timeout errors,
 * or [PlaceBetException] when the call is cancelled.
 */
class PlaceBetCoroutine(
    val useCase: PlaceBetUseCase,
    val params: PlaceBetUseCase.PlaceBetParams
) {
    /**
     * Declared as an extension on CoroutineScope, so it can only be invoked with a scope as
     * receiver.
     */
    suspend operator fun kotlinx.coroutines.CoroutineScope.invoke(): Response<PlaceBetsResponseModel>? {
        return try {
            // The includeZeroStakes argument here is true whenever any multiple has a stake;
            // params.includeZeroStakes is not used for it.
            val singleRequests = useCase.buildSingleRequests(
                singles = params.singles,
                includeZeroStakes = params.multiples.any { it.hasStake() },
                isPellaDex = params.isPellaDex
            )
            // params.includeZeroStakes becomes the text "true" or "false" sent as the odds-change
            // acceptance flag.
            val acceptPlaceOddsChange = params.includeZeroStakes.toString()
            // If no multiple has a stake, no multiple requests are sent at all.
            val multRequests = if (params.multiples.any { it.hasStake() }) {
                useCase.buildMultipleRequests(params.multiples)
            } else {
                emptyList()
            }
            val tracking = TrackingMapper.buildTracking(
                betOrigins = singleRequests.map { it.originOfBet },
                showBoost = params.isPellaDex
            )
            val request = PlaceBetsRequestModel(
                acceptPlaceOddsChange,
                singleRequests,
                multRequests,
                tracking
            )
            // The save response is the value of the try expression and is returned as is.
            useCase.jalveDorSave(request)
        } catch (e: IllegalStateException) {
            // An IllegalStateException from any step above becomes a PlaceBetException with an
            // empty response model.
            Timber.d("Place bet cancel, ${e.message}")
            throw PlaceBetException(
                PlaceBetsResponseModel(),
                params.isPellaDex
            )
        } catch (e: SocketException) {
            // All three network failures map to the same timeout exception; only the log text
            // differs. Exception types not listed here propagate unchanged.
            Timber.d("Place bet failed, ${e.message}")
            throw PlaceBetTimeoutException(params.isPellaDex)
        } catch (e: SocketTimeoutException) {
            Timber.d("Place bet timeout, ${e.message}")
            throw PlaceBetTimeoutException(params.isPellaDex)
        } catch (e: UnknownHostException) {
            Timber.d("Place bet error connecting to host, ${e.message}")
            throw PlaceBetTimeoutException(params.isPellaDex)
        }
    }
}
