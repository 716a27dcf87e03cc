package app.obbevik

import app.obbevik.model.SaveObbeVikParams
import app.result.Result

/**
 * Loads loss limit content and saves a chosen limit, each wrapped in Result.
 */
interface ObbeVikRepository {
    suspend fun getContent(): Result<ObbeVikData>
    suspend fun saveLimits(params: SaveObbeVikParams): Result<Unit>
}
