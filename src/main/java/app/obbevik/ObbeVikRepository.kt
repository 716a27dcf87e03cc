package app.obbevik

import app.obbevik.model.SaveObbeVikParams
import app.obbevik.model.ObbeVikModel
import app.obbevik.model.TextHolder
import app.result.ApiResult2
import app.result.DomainError

/**
 * Loads loss limit content and saves a chosen limit, each wrapped in ApiResult2.
 */
interface ObbeVikRepository {
    suspend fun getObbeVik(): ApiResult2<ObbeVikModel?, DomainError>
    suspend fun save(params: SaveObbeVikParams): ApiResult2<TextHolder, DomainError>
}
