package app.casino.lobby

import com.evdavio.feature.casino.domain.models.AccountCategories
import com.evdavio.feature.casino.domain.models.GetCategoriesUseCaseInput
import io.reactivex.Observable
import app.usecase.StateHolder as BaseUseCase

/**
 * Base for use cases that turn a GetCategoriesUseCaseInput into an Observable of AccountCategories.
 */
abstract class GetAccountCategoriesUseCase :
    BaseUseCase(),
    (GetCategoriesUseCaseInput) -> Observable<AccountCategories>
