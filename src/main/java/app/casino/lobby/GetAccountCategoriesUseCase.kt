package app.casino.lobby

import com.evdavio.feature.casino.domain.models.AccountCategories
import com.evdavio.feature.casino.domain.models.GetCategoriesUseCaseInput
import pu.l_2
import usecases.BaseUseCase

/**
 * Base for use cases that turn a GetCategoriesUseCaseInput into an l_2 of AccountCategories.
 */
abstract class GetAccountCategoriesUseCase :
    BaseUseCase(),
    (GetCategoriesUseCaseInput) -> l_2<AccountCategories>
