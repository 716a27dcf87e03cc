package app.casino.lobby

import app.casino.CasinoRepository
import com.evdavio.apiclient.data.models.casino.GameCategoriesModel
import pu.u_2
import rxadapters.RxFunctionAdapter

class BannerLocationResolver(
    @JvmField val repository: CasinoRepository,
) : (String, String) -> u_2<String> {
    override fun invoke(
        lobbyTag: String,
        defaultLocation: String,
    ): u_2<String> =
        if (lobbyTag.isEmpty()) {
            u_2.e(defaultLocation)
        } else {
            Du.l_2(
                repository.getLobbyCategories(lobbyTag),
                null,
                GameCategoriesModel.Result().apply { this.bannersLocation = defaultLocation }.let(::GameCategoriesModel),
            ).f(RxFunctionAdapter(DomainMapper(0), 1))
        }
}
