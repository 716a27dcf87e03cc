/*
 * Implements CasinoRepository over the CasinoDatabase DAOs, with the account manager used only to
 * read the login state. Reads return the DAO streams directly. Writes are wrapped in callables
 * that take this repository and run through Completable.fromCallable, so nothing changes until the
 * Completable is subscribed. cacheCategories writes at once and, for a single lobby type, deletes
 * and then refills both the category table and the supplier table.
 */
package app.casino

import app.catalog.Category as Category2
import app.catalog.ComponentWithGames
import app.catalog.Supplier
import com.evdavio.apiclient.data.models.casino.GameCategoriesModel
import com.evdavio.apiclient.data.models.casino.GetGameCategoriesInputModel
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.casino.domain.database.CasinoDatabase

class CasinoRepositoryImpl(
    val accountManager: AccountManagerProxy,
    val casinoDatabase: CasinoDatabase
) : CasinoRepository {

    override fun fetchGames(
        lobbyType: String,
        categoryUrl: String,
        suppliers: List<String>
    ): io.reactivex.Single<List<ComponentWithGames>> {
        // Games are looked up for the current login state, so the same lobby and category can give
        // different components to a logged-in user.
        return casinoDatabase.gameDao().observeGames(
            lobbyType,
            categoryUrl,
            accountManager.getCurrentState().loginState.isLoggedIn()
        )
    }

    override fun removeGames(gameIds: ArrayList<*>): io.reactivex.Completable {
        // The callable gets this repository so it can reach casinoDatabase when subscribed.
        return io.reactivex.Completable.fromCallable(RemoveGamesCallable(this, gameIds))
    }

    override fun clearCategories(): io.reactivex.Completable {
        return io.reactivex.Completable.fromCallable(ClearCategoriesCallable(this))

    }

    override fun clearGames(): io.reactivex.Completable {
        // Type 0 makes CacheClearTask clear every game through gameDao.
        return io.reactivex.Completable.fromCallable(CacheClearTask(this, 0))
    }

    override fun observeSuppliers(lobbyType: String): io.reactivex.Observable<List<Supplier>> {
        return casinoDatabase.tickersDao().getComponentsByLobby(lobbyType)
    }

    override fun observeCategories(input: GetGameCategoriesInputModel): io.reactivex.Observable<List<Category2>> {
        return casinoDatabase.categoryDao().getByLobbyType(input.lobbyType)
    }

    override fun updateComponents(
        categoryUrl: String,
        lobbyType: String,
        components: List<*>
    ): io.reactivex.Completable {
        return io.reactivex.Completable.fromCallable(UpdateComponentsCallable(this, components, categoryUrl, lobbyType))
    }

    override fun cacheCategories(
        categories: GameCategoriesModel,
        lobbyType: String
    ) {
        // A null overrideUrl is stored as an empty string. For example, a category with url "a"
        // and no override gets url "a" and overrideUrl "".
        val categoryList =
            categories.result.categories.map { category ->
                Category2(
                    id = 0L,
                    name = category.name,
                    url = category.url,
                    hidden = category.hidden,
                    overrideUrl = category.overrideUrl ?: "",
                    lobbyType = lobbyType
                )
            }
        // Rows are deleted before the insert, so stale categories do not remain. If a lobby had 5
        // stored and the response has 3, it ends with those 3, and other lobby types are not
        // touched.
        casinoDatabase.categoryDao().deleteByLobbyType(lobbyType)
        casinoDatabase.categoryDao().insertItems(ArrayList(categoryList))

        // Each supplier option string becomes one Supplier row for this lobby.
        val suppliers =
            categories.result.suppliersOptions.map { supplier ->
                Supplier(id = 0L, name = supplier, lobbyType = lobbyType)
            }

        // Suppliers are replaced in the same delete-then-insert order as categories.
        casinoDatabase.tickersDao().deleteComponents(lobbyType)
        casinoDatabase.tickersDao().insertItems(ArrayList(suppliers))
    }

}
