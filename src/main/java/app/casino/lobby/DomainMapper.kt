package app.casino.lobby

import casinocategories.CasinoCategory
import com.evdavio.apiclient.data.models.casino.GameCategoriesModel
import com.evdavio.apiclient.data.models.evtavio.placedbets.EvtaVioResponseModel
import com.evdavio.feature.evtavio.domain.data.repository.EvtaVioRepositoryImpl
import app.sow.UseCaseModule
import games.GetGamesUseCase_Impl
import lobby.GetAccountCasinoLobbyUseCase_Impl
import org.koin.core.registry.ScopeRegistry
import togglemodels.ToggleModel
import app.velderio.model.ToggleState
import usecasecontracts.GetAccountCasinoLobbyUseCase
import usecasecontracts.GetGamesUseCase

/**
 * tag selects the mapping, and each tag expects its own input type. A mismatched input throws
 * ClassCastException.
 */
class DomainMapper(
    @JvmField val tag: Int,
) : (Any?) -> Any? {
    override fun invoke(t: Any?): Any? {
        return when (tag) {
            0 -> {
                (t as GameCategoriesModel).result.bannersLocation
            }

            1 -> {
                // Returns Unit, since println yields Unit.
                println("=> AddedSports")
            }

            // Registers both use cases as singletons under the root scope qualifier. Each
            // definition is then bound to its contract type.
            2 -> {
                val module = t as ay.a_2
                val lobbyDefinition = UseCaseModule.LobbyDefinition()
                val lobbyFactory =
                    Yx.d_2(
                        Xx.a_2(
                            ScopeRegistry.rootScopeQualifier,
                            GetAccountCasinoLobbyUseCase_Impl::class,
                            null,
                            lobbyDefinition,
                            Xx.b_2.Singleton,
                            emptyList(),
                        ),
                    )
                module.a(lobbyFactory)
                // The flag is read once and applies to both definitions. When it is true, each
                // factory is also passed to module.b.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.b(lobbyFactory)
                }
                gy.a_2.a(Xx.c_2(module, lobbyFactory), GetAccountCasinoLobbyUseCase::class)
                val gamesDefinition = UseCaseModule.GamesDefinition()
                val gamesFactory =
                    Yx.d_2(
                        Xx.a_2(
                            ScopeRegistry.rootScopeQualifier,
                            GetGamesUseCase_Impl::class,
                            null,
                            gamesDefinition,
                            Xx.b_2.Singleton,
                            emptyList(),
                        ),
                    )
                module.a(gamesFactory)
                if (createdAtStart) {
                    module.b(gamesFactory)
                }
                gy.a_2.a(Xx.c_2(module, gamesFactory), GetGamesUseCase::class)
                Unit
            }

            3 -> {
                ToggleState((t as ToggleModel).enabled)
            }

            4 -> {
                EvtaVioRepositoryImpl.mapResponse(t as EvtaVioResponseModel)
            }

            else -> {
                (t as CasinoCategory).id
            }
        }
    }
}
