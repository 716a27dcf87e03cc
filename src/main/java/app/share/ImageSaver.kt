package app.share

import app.result.ApiResult2

/**
 * Interface for storing images
 */
interface ImageSaver {
    /**
     * Failure carries a readable message string.
     */
    fun saveImage(data: String): ApiResult2<Unit, String>
}
