package app.jalvedor

import com.evdavio.apiclient.data.models.jalvedor.syrevik.SyreVikBetResponseModel
import com.evdavio.apiclient.data.models.jalvedor.syrevik.PlaceSyreVikBetRequestModel
import com.evdavio.feature.jalvedor.domain.usecases.PlaceBetTimeoutException
import com.evdavio.feature.jalvedor.domain.usecases.PlaceSyreVikBetException
import com.evdavio.feature.mibetra.domain.MibeTra
import app.core.factory.Logger2 as Logger
import retrofit2.Response
import java.net.SocketTimeoutException

/**
 * Builds the request from params and the current MibeTra odds type. Only
 * IllegalStateException and SocketTimeoutException are translated; any other failure propagates
 * unchanged.
 */
internal suspend fun placeSyreVikBet(
    params: SyreVikBetUseCase.SyreVikParams,
    useCase: SyreVikBetUseCase,
): Response<SyreVikBetResponseModel>? {
    try {
        val allowPriceChange = params.allowPriceChange
        val oddsType = MibeTra.oddsType
        val tracking = TrackingMapper.buildTracking(
            listOf(params.syreVikBet.type),
            params.syreVikBet.isQuickBet,
        )
        return useCase.service.placeSyreVikBet(
            PlaceSyreVikBetRequestModel(
                allowPriceChange,
                oddsType,
                tracking,
                params.syreVikBet.syreVikId,
                params.syreVikBet.stake,
            )
        )
    } catch (exception: IllegalStateException) {
        Logger.d("Place bet cancel, ${exception.message}")
        // A cancelled placement is reported as PlaceSyreVikBetException carrying an empty
        // response model.
        throw PlaceSyreVikBetException(SyreVikBetResponseModel())
    } catch (exception: SocketTimeoutException) {
        Logger.d("Place bet timeout, ${exception.message}")
        // A socket timeout becomes PlaceBetTimeoutException(true).
        throw PlaceBetTimeoutException(true)
    }
}
