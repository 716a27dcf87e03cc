package casinomappers

import app.casino.lobby.CategoriesUpdater
import com.evdavio.apiclient.data.models.casino.GameCategoriesModel
import com.evdavio.feature.casino.domain.models.CategoriesSuppliers

/** The categories response's mapping to domain categories and suppliers, which CategoriesUpdater refers to. */
object CategoriesMappers {

    @JvmStatic
    fun mapToDomainModel(gameCategoriesModel: GameCategoriesModel): CategoriesSuppliers =
        CategoriesUpdater.CategoriesMapper.instance.invoke(gameCategoriesModel)
}
