/*
 * Calls CasinoRepositoryImpl2, built on a Retrofit casino service, a response transformer, the
 * shared account manager and feature flags, while a BackendLogin keeps a backend running until
 * stop shuts it down. The first test reads the categories of two lobbies. It then loads the slots
 * category's single component, turns its payload into a domain payload and maps that to lobby
 * rows, checking that titles, source, category and ids survive each step. The second test maps
 * search results for a partial name and for an unknown name with SoughtGamesMapper. Each call is
 * blocked on with blockingGet, so the tests run synchronously.
 */
package app.casino

import android.app.Application
import app.auth.usecases.BackendLogin
import app.casino.mapping.mapPayload
import casino.mapping.SoughtGamesMapper
import casino.mapping.toPayload
import com.evdavio.apiclient.data.models.casino.GetComponentsByCategoryInputModel
import com.evdavio.apiclient.data.models.casino.GetGameCategoriesInputModel
import com.evdavio.apiclient.data.models.casino.GetGamesInputModel
import com.evdavio.apiclient.data.services.casino.CasinoApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.core.api.retrofit.GenericResponseTransformer
import com.evdavio.feature.flags.FeatureFlag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import parcel.GameSource
import parcel.LobbyType

/**
 * Casino lobby (job 31) and search (job 32) through the program's remote casino repository against the backend
 * stand-in: each lobby gets its own categories, a category's components carry its games (mapped to the lobby's game
 * rows), and a search finds games by name (the lobby's view models still wait on the local database chain, so the test stops at the domain models).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CasinoLobbyTest {
    /**
     * Field initialisers run in order, so the backend exists before the repository below is built.
     */
    private val backend = BackendLogin()
    private val repository = CasinoRepositoryImpl2(
        API.retrofit.create(CasinoApiService::class.java),
        GenericResponseTransformer(),
        AccountManagerProxy.getInstance(),
        FeatureFlag.getInstance()
    )

    @After
    fun stop() = backend.stub.shutdown()

    @Test
    fun eachLobbyShowsItsCategoriesAndACategoryItsGames() {
        val casino = repository.getGameCategories(GetGameCategoriesInputModel(LobbyType.Casino.slug)).blockingGet()
        // Names are compared as a list, so the order the backend returns matters.
        assertEquals(listOf("Slots", "Table Games"), casino.result.categories.map { it.name })
        val live = repository.getGameCategories(GetGameCategoriesInputModel(LobbyType.LiveCasino.slug)).blockingGet()
        // The live lobby is checked by url rather than by name.
        assertEquals(listOf("live-casino"), live.result.categories.map { it.url })

        // Asks for the components of the slots category in the casino lobby; single() below fails
        // unless exactly one comes back.
        val components = repository.getComponentsByCategory(
            GetComponentsByCategoryInputModel(LobbyType.Casino.slug, "slots")
        ).blockingGet().result.components
        // The component's type and the slug 'slots' go into the conversion, and the slug reappears
        // as each game's category.
        val payload = components.single().payload!!.toPayload(components.single().type, "slots")
        assertEquals("Slots", payload.label)
        assertEquals(listOf("Golden Reels", "Fruit Tower", "Dragon Vault", "Lucky Sevens"), payload.games.map { it.title })
        // Every game from a lobby payload carries the LOBBY source and the slots category.
        assertTrue(payload.games.all { it.source == GameSource.LOBBY && it.category == "slots" })
        val rows = payload.mapPayload().games
        // Mapping to rows keeps the games and their order, so the ids match one for one.
        assertEquals(payload.games.map { it.id }, rows.map { it.getGame().id })
    }

    @Test
    fun searchFindsGamesByNameAndNothingForAnUnknownName() {
        val mapper = SoughtGamesMapper()
        // 'roul' is only part of a name, so matching works on fragments of the title.
        val found = mapper.map(repository.getGames(GetGamesInputModel("roul")).blockingGet(), GameSource.SEARCH)
        assertEquals(listOf("European Roulette", "Live Roulette"), found.games.map { it.title })
        // totalCount agrees with the two games listed.
        assertEquals(2, found.totalCount)
        assertEquals(GameSource.SEARCH, found.games.first().source)

        val none = mapper.map(repository.getGames(GetGamesInputModel("zzz")).blockingGet(), GameSource.SEARCH)
        // An unknown name gives an empty list rather than an error.
        assertTrue(none.games.isEmpty())
    }
}
