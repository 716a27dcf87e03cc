// Another version's Koin module merged by R8 into DomainMapper (kind 2); nothing in the program creates this kind.
// Kept out of the build (build-tools/excluded.txt); the lines stand here unchanged.
package app.casino.lobby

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
import usecasecontracts.GetAccountCasinoLobbyUseCase
import usecasecontracts.GetGamesUseCase

/** Koin's root scope qualifier, which ScopeRegistry keeps internal. */
private val rootScopeQualifier = named("_root_")

@OptIn(KoinInternalApi::class)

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
