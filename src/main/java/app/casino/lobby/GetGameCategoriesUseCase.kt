package app.casino.lobby

import app.casino.CasinoRepository
import com.evdavio.apiclient.data.models.casino.GetGameCategoriesInputModel
import com.evdavio.feature.casino.domain.models.AccountCategories
import com.evdavio.feature.casino.domain.models.Category
import com.evdavio.feature.casino.domain.models.GetCategoriesUseCaseInput
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * The lobby's categories as the repository stores them for the lobby type (used while the
 * categories request flag is on; GetLobbyCategoryUseCase serves the single lobby category
 * otherwise). Only non-empty stored lists are handed on: an empty table means the lobby's
 * categories are not stored yet.
 */
class GetGameCategoriesUseCase(private val repository: CasinoRepository) : GetAccountCategoriesUseCase() {

    /** Subscriptions bound to this use case. */
    val disposables: CompositeDisposable get() = locationService

    override operator fun invoke(input: GetCategoriesUseCaseInput): Observable<AccountCategories> =
        repository.observeCategories(GetGameCategoriesInputModel(input.lobbyType)).filter { it.isNotEmpty() }.map { categories ->
            AccountCategories(categories.map { Category(it.name, it.url, it.id) }, input.isFavouritesAvailable)
        }
}
