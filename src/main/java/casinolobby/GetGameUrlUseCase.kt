package casinolobby

import callback.ApiObserver
import casino.mapping.GameUrlRequestMapper
import com.evdavio.apiclient.data.models.casino.CasinoGameLinkOutputModel
import com.evdavio.apiclient.data.services.casino.CasinoGameLauncherApiService
import com.evdavio.core.api.models.BvApiException
import com.evdavio.feature.casino.domain.mappers.GameUrlModelMapper
import com.evdavio.feature.casino.domain.models.GetGameUrlInput
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Asks the server for a game's launch link (demo or real play) with the launch's tracking data,
 * and hands the mapped link to the observer on the main thread. [cancel] drops a pending request.
 */
class GetGameUrlUseCase(
    private val service: CasinoGameLauncherApiService,
    private val requestMapper: GameUrlRequestMapper = GameUrlRequestMapper(),
    val linkMapper: GameUrlModelMapper = GameUrlModelMapper(),
) {
    private val disposables = CompositeDisposable()

    fun execute(observer: ApiObserver<CasinoGameLinkOutputModel>, input: GetGameUrlInput) {
        val gameType = if (input.isDemoGame) "demo" else "real"
        disposables.add(
            service.loadGameUrl(input.gameId, gameType, requestMapper.transform(input))
                .map { response ->
                    if (!response.isSuccessful) throw BvApiException(response.code())
                    linkMapper.transform(response.body()!!) as CasinoGameLinkOutputModel
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
        )
    }

    fun cancel() = disposables.clear()
}
