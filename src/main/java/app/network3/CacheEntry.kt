/*
 * Holds cached response metadata: the send and receive times, a handshake flag and the headers. An
 * entry is built either from a live OkHttp Response or by reading back the text that writeTo
 * produces. That format is four decimal lines, for sent millis, received millis, handshake as 1 or
 * 0 and the header count, then one "name: value" line per header. Content type and length are
 * parsed from the headers on first access.
 */
package app.network3

import kotlin.LazyThreadSafetyMode
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okio.BufferedSink as y_2
import okio.BufferedSource as z_2

class CacheEntry {

    val sentRequestMillis: Long

    val receivedResponseMillis: Long

    val headers: Headers

    val hasHandshake: Boolean

    /**
     * NONE mode does no locking, so the first access must not race across threads.
     */
    val contentType: MediaType? by lazy(LazyThreadSafetyMode.NONE) {
        headers["Content-Type"]?.toMediaTypeOrNull()
    }

    /**
     * Gives -1 when the header is missing or not a number.
     */
    val contentLength: Long by lazy(LazyThreadSafetyMode.NONE) {
        headers["Content-Length"]?.toLongOrNull() ?: -1L
    }

    fun writeTo(sink: y_2) {
        sink.writeDecimalLong(sentRequestMillis)
            .writeByte('\n'.code)
        sink.writeDecimalLong(receivedResponseMillis)
            .writeByte('\n'.code)
        sink.writeDecimalLong(if (hasHandshake) 1L else 0L).writeByte('\n'.code)
        sink.writeDecimalLong(headers.size.toLong())
            .writeByte('\n'.code)
        for (i in 0 until headers.size) {
            sink.writeUtf8(headers.name(i))
                .writeUtf8(": ")
                .writeUtf8(headers.value(i))
                .writeByte('\n'.code)
        }
    }

    /**
     * Reads a cache entry from [source].
     */
    constructor(source: z_2) {
        // readUtf8LineStrict throws EOFException if a line has no newline, and toLong throws
        // NumberFormatException on a malformed number.
        sentRequestMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
        receivedResponseMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
        // Any value above zero counts as a handshake, which matches the 1 or 0 that writeTo
        // writes.
        hasHandshake = source.readUtf8LineStrict(Long.MAX_VALUE).toInt() > 0

        val varyHeadersSize = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
        val varyHeadersBuilder = Headers.Builder()
        for (i in 0 until varyHeadersSize) {
            val line = source.readUtf8LineStrict(Long.MAX_VALUE)
            // Splits on the first colon, so colons inside values survive: "Date: 10:00" gives the
            // name "Date" and everything after the first colon as the value.
            val index = line.indexOf(':')
            // A header line with no colon fails with IllegalArgumentException.
            require(index != -1) { "Unexpected header: $line" }
            varyHeadersBuilder.addUnsafeNonAscii(line.substring(0, index).trim(), line.substring(index + 1))
        }
        headers = varyHeadersBuilder.build()
    }

    /**
     * Reads a cache entry from a [Response].
     */
    constructor(response: Response) {
        sentRequestMillis = response.sentRequestAtMillis
        receivedResponseMillis = response.receivedResponseAtMillis
        hasHandshake = response.handshake != null
        headers = response.headers
    }
}
