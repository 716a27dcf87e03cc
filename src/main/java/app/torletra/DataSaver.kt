package app.torletra

import app.result.ApiResult2
import kotlin.Unit

/**
 * Interface for saving raf data.
 */
interface DataSaver {

    /**
     * Saves the provided data.
     *
     * @param data The data to be saved.
     * @return An [ApiResult2] holding `Unit` on success or a `String` otherwise.
     */
    suspend fun save(data: String): ApiResult2<Unit, String>
}
