/*
 * Resolves a banner location for a lobby tag and falls back to the caller's default.
 */
package app.casino.lobby

import app.casino.CasinoApi as CasinoRepository
import com.evdavio.apiclient.data.models.casino.GameCategoriesModel
import io.reactivex.Single
import rxadapters.RxFunctionAdapter

class BannerLocationResolver(
    @JvmField val repository: CasinoRepository,
) : (String, String) -> Single<String> {
    override fun invoke(
        lobbyTag: String,
        defaultLocation: String,
    ): Single<String> =
        if (lobbyTag.isEmpty()) {
            Single.just(defaultLocation)
        } else {
            // A fetch error becomes a model whose bannersLocation is the default, so the
            // DomainMapper tag 0 step, which reads bannersLocation, still emits defaultLocation
            // instead of failing.
            repository.getGamesByCategory(lobbyTag).onErrorReturnItem(
                GameCategoriesModel.Result().apply { this.bannersLocation = defaultLocation }.let(::GameCategoriesModel),
            ).map(RxFunctionAdapter(DomainMapper(0), 1))
        }
}
