package app.analytics2

import java.io.IOException

/** Told how one network fetch ended: its tag, HTTP status, error, body and response headers. */
interface FetchCallback {
    fun onError(tag: String?, status: Int, error: IOException?, body: ByteArray?, headers: MutableMap<String?, MutableList<String?>?>?)
}
