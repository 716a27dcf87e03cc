package app.casino.lobby

import app.casino.CasinoApi
import com.evdavio.feature.casino.domain.models.Translations
import com.evdavio.feature.casino.domain.models.mapToDomainModel
import io.reactivex.Single

/**
 * The casino lobby's texts (favourites' empty state, the categories' filter labels); an answer
 * without texts gives the blank defaults.
 */
class GetTranslationsUseCase(private val repository: CasinoApi) {

    operator fun invoke(): Single<Translations> =
        repository.getTranslations().map { it.result?.mapToDomainModel() ?: Translations() }
}
