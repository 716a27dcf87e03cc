/*
 * Fetches a free-to-play game's link for a game id as a Single from the launcher API service, and
 * converts the response body to a status model through gameLinkMapper. The base class is given the
 * request by buildSingle and the conversion by mapper; observeOn and reset hand the observer to it
 * and cancel through it.
 */
package app.casino.lobby

import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.apiclient.data.models.casino.FtpGameResponseModel
import com.evdavio.apiclient.data.services.casino.CasinoGameLauncherApiService
import com.evdavio.commons.presentation.views.custom.Mapper
import com.evdavio.core.api.models.BvApiException
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.observers.DisposableSingleObserver
import retrofit2.Response
import usecase.BaseSingleMapper

/** Asks the server for a free-to-play game's link by game id; [gameLinkMapper] makes the launch link of the answer. */
class FtpGameLinkLauncher(
    private val service: CasinoGameLauncherApiService,
    val gameLinkMapper: Mapper<FtpGameResponseModel, StatusBaseModel>,
) : BaseSingleMapper<Long, StatusBaseModel>(2) {

    override fun buildSingle(params: Long): Single<*> = service.loadFtpGameUrl(params)

    override fun mapper(params: Long): Any = Function<FtpGameResponseModel, StatusBaseModel> { body ->
        gameLinkMapper.transform(body)
    }

    fun reset() = cancel()

    /**
     * The observer receives the mapped status model for this game id.
     */
    fun observeOn(observer: DisposableSingleObserver<*>, gameId: Long) = execute(observer, gameId)
}
