package app.casino.lobby

import app.casino.CasinoRepository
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
            Single.e(defaultLocation)
        } else {
            Du.l_2(
                repository.getLobbyCategories(lobbyTag),
                null,
                GameCategoriesModel.Result().apply { this.bannersLocation = defaultLocation }.let(::GameCategoriesModel),
            ).f(RxFunctionAdapter(DomainMapper(0), 1))
        }
}
