/*
 * Builds account categories with no remote call. The requested lobby category becomes the only
 * category, and it is emitted once through an Observable together with the favourites flag taken
 * from the input.
 */
package com.evdavio.feature.casino.domain.usecases

import app.casino.lobby.GetAccountCategoriesUseCase
import com.evdavio.feature.casino.domain.models.AccountCategories
import com.evdavio.feature.casino.domain.models.Category
import com.evdavio.feature.casino.domain.models.GetCategoriesUseCaseInput
import io.reactivex.Observable
import java.util.Locale

class GetLobbyCategoryUseCase : GetAccountCategoriesUseCase() {

    companion object {}

    override operator fun invoke(input: GetCategoriesUseCaseInput): Observable<AccountCategories> {
        // Only the first character is upper-cased, using the UK locale, e.g. "slots" becomes
        // "Slots". The unchanged input value is still passed as the second Category argument.
        val lobbyCategory: String = input.lobbyCategory.capitalize(Locale.UK)
        return Observable.just(
            AccountCategories(
                listOf(
                    Category(
                        lobbyCategory,
                        input.lobbyCategory
                    )
                ),
                input.isFavouritesAvailable
            )
        )
    }
}
