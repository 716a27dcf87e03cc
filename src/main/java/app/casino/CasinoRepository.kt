/*
 * Declares the casino lobby cache, keyed by lobby type. Games, suppliers and categories are read
 * as RxJava streams. Removing, clearing and updating return Completables. cacheCategories returns
 * nothing and does its work in the call itself.
 */
package app.casino

import app.catalog.Category as Category2
import app.catalog.ComponentWithGames
import app.catalog.Supplier
import com.evdavio.apiclient.data.models.casino.GameCategoriesModel
import com.evdavio.apiclient.data.models.casino.GetGameCategoriesInputModel

interface CasinoRepository {

    fun fetchGames(lobbyType: String, categoryUrl: String, suppliers: List<String>): io.reactivex.Single<List<ComponentWithGames>>

    /**
     * The list is untyped; implementations pass it on to their own callable.
     */
    fun removeGames(gameIds: ArrayList<*>): io.reactivex.Completable


    fun clearCategories(): io.reactivex.Completable

    fun clearGames(): io.reactivex.Completable

    fun observeSuppliers(lobbyType: String): io.reactivex.Observable<List<Supplier>>


    fun observeCategories(input: GetGameCategoriesInputModel): io.reactivex.Observable<List<Category2>>
    fun updateComponents(
        categoryUrl: String,
        lobbyType: String,
        components: List<*>
    ): io.reactivex.Completable


    /**
     * Replaces the stored categories and suppliers for one lobby type with the given response.
     */
    fun cacheCategories(
        categories: GameCategoriesModel,
        lobbyType: String
    )


}
