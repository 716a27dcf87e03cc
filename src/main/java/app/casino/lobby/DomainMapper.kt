package app.casino.lobby

import com.evdavio.feature.casino.domain.models.Category as CasinoCategory
import com.evdavio.apiclient.data.models.casino.GameCategoriesModel
import com.evdavio.apiclient.data.models.evtavio.placedbets.EvtaVioResponseModel
import com.evdavio.feature.evtavio.domain.data.remote.mappers.toEntity
import app.sow.UseCaseModule
import games.GetGamesUseCase_Impl
import lobby.GetAccountCasinoLobbyUseCase_Impl
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import app.jalvedor.events.EachWayChanged as ToggleModel
import app.velderio.model.ToggleState
import usecasecontracts.GetAccountCasinoLobbyUseCase
import usecasecontracts.GetGamesUseCase

/**
 * tag selects the mapping, and each tag expects its own input type. A mismatched input throws
 * ClassCastException.
 */
/** Koin's root scope qualifier, which ScopeRegistry keeps internal. */
private val rootScopeQualifier = named("_root_")

@OptIn(KoinInternalApi::class)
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
                val module = t as Module
                val lobbyDefinition = UseCaseModule.LobbyDefinition()
                val lobbyFactory =
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootScopeQualifier,
                            GetAccountCasinoLobbyUseCase_Impl::class,
                            null,
                            lobbyDefinition,
                            Kind.Singleton,
                            emptyList(),
                        ),
                    )
                module.indexPrimaryType(lobbyFactory)
                // The flag is read once and applies to both definitions. When it is true, each
                // factory is also passed to module.b.
                // Module keeps the flag internal; its published getter is read instead.
                val createdAtStart = Module::class.java.getMethod("get_createdAtStart").invoke(module) as Boolean
                if (createdAtStart) {
                    module.prepareForCreationAtStart(lobbyFactory)
                }
                KoinDefinition(module, lobbyFactory).bind(GetAccountCasinoLobbyUseCase::class)
                val gamesDefinition = UseCaseModule.GamesDefinition()
                val gamesFactory =
                    SingleInstanceFactory(
                        BeanDefinition(
                            rootScopeQualifier,
                            GetGamesUseCase_Impl::class,
                            null,
                            gamesDefinition,
                            Kind.Singleton,
                            emptyList(),
                        ),
                    )
                module.indexPrimaryType(gamesFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(gamesFactory)
                }
                KoinDefinition(module, gamesFactory).bind(GetGamesUseCase::class)
                Unit
            }

            3 -> {
                ToggleState((t as ToggleModel).eachWayWasChecked)
            }

            4 -> {
                // The repository's page mapping (kept private in its companion): the result as an entity.
                (t as EvtaVioResponseModel).result.toEntity()
            }

            else -> {
                (t as CasinoCategory).id
            }
        }
    }
}
