/*
 * Exposes the remote category refresh as a Completable. The fetched response is cached in
 * doOnSuccess before it is mapped, and fromSingle discards the mapped CategoriesSuppliers value,
 * so subscribers learn only of success or of the first error. CategoriesMapper is a
 * function-reference object with one shared instance, which is passed to ActionDispatcher under
 * tag 0.
 */
package app.casino.lobby

import app.casino.CasinoRepository as CasinoLocalRepository
import app.casino.CasinoApi as CasinoRepository
import casinomappers.CategoriesMappers
import com.evdavio.apiclient.data.models.casino.GameCategoriesModel
import com.evdavio.apiclient.data.models.casino.GetGameCategoriesInputModel
import com.evdavio.feature.casino.domain.models.CategoriesSuppliers
import com.evdavio.feature.casino.domain.models.Category
import com.evdavio.feature.casino.domain.models.UpdateDataFromRemoteInput
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.Completable

/**
 * Fetches the categories for the input's lobby type and stores the response locally for that
 * lobby type. It then maps the response to domain categories and suppliers.
 */
class CategoriesUpdater(
    @JvmField val repository: CasinoRepository,
    @JvmField val localRepository: CasinoLocalRepository,
) : (UpdateDataFromRemoteInput) -> Completable {
    /**
     * The Single is built each time invoke is called. Because caching comes before map, a mapping
     * failure still leaves the response cached.
     */
    override operator fun invoke(input: UpdateDataFromRemoteInput): Completable =
        Completable.fromSingle(
            repository.getGameCategories(GetGameCategoriesInputModel(input.lobbyType)).doOnSuccess { response ->
                localRepository.cacheCategories(response, input.lobbyType)
            }.map(ActionDispatcher(CategoriesMapper.instance, 0)),
        )

    class CategoriesMapper(
        arity: Int,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
    ) : (GameCategoriesModel) -> Any?,
        FunctionReferenceImpl(arity, owner, name, signature, flags) {
        // Keeps only each category's name and url, in response order. suppliersOptions pass
        // through unchanged, and an empty category list yields an empty list.
        override fun invoke(gameCategoriesModel: GameCategoriesModel): CategoriesSuppliers =
            CategoriesSuppliers(
                gameCategoriesModel.result.categories.map { gameCategoryModel ->
                    Category(gameCategoryModel.name, gameCategoryModel.url)
                },
                gameCategoriesModel.result.suppliersOptions,
            )

        companion object {
            // These constructor arguments only describe the referenced function; the mapping that
            // runs is the invoke above.
            @JvmField
            val instance =
                CategoriesMapper(
                    1,
                    CategoriesMappers::class.java,
                    "mapToDomainModel",
                    "mapToDomainModel(Lcom/evdavio/apiclient/data/models/casino/GameCategoriesModel;)Lcom/evdavio/feature/casino/domain/models/CategoriesSuppliers;",
                    1,
                )
        }
    }
}
