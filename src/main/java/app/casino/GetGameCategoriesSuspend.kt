/*
 * Suspending call that loads casino game categories. A blank lobby type loads the general category
 * list; any other value loads the categories of that lobby.
 */
package app.casino

import com.evdavio.apiclient.data.models.casino.GameCategoriesModel
import com.evdavio.apiclient.data.models.casino.GetGameCategoriesInputModel

class GetGameCategoriesSuspend(private val model: GetGameCategoriesInputModel, private val repository: CasinoRepositoryImpl2) {

    suspend operator fun invoke(): GameCategoriesModel {
        return with(repository) {
            with(model) {
                // isBlank is also true for whitespace-only strings, so "  " loads the general
                // list.
                if (lobbyType.isBlank()) {
                    apiService.loadGameCategories()
                } else {
                    apiService.loadGameCategoriesForLobby(lobbyType)
                }
            }
        }
    }
}
