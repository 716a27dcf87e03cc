package app.analytics2

import java.io.IOException

/** Receives the result of a network fetch that a [FetchCallback] hands on. */
interface FetchHandler {
    fun onFetchResult(tag: String?, status: Int, error: IOException?, body: ByteArray?, headers: MutableMap<String?, MutableList<String?>?>?)
}
