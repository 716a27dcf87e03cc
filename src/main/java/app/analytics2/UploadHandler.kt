package app.analytics2

import java.io.IOException

/** Handles the answer to an analytics upload, keyed as it was sent, together with the request it answers. */
interface UploadHandler {
    fun handleResponse(key: String, statusCode: Int, error: IOException?, body: ByteArray?, request: UploadRequest)
}

/** An analytics upload that an [UploadHandler] gets back with its answer. */
interface UploadRequest
