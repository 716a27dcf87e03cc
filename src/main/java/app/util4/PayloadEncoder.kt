/*
 * Produces two string encodings. encode compresses a header-prefixed payload with raw deflate and
 * passes the bytes through XorBase64Encoder. encodeMap writes a map as fields, each prefixed with
 * its length in hex.
 */
package app.util4

import java.io.ByteArrayOutputStream
import java.io.UnsupportedEncodingException
import java.util.Formatter
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.Deflater

object PayloadEncoder {

    private val HEADER = "0740".toByteArray(Charsets.UTF_8)

    fun encode(payload: String): String {
        val rawBytes = ByteArrayOutputStream().apply {
            write(HEADER)
            write(payload.toByteArray(Charsets.UTF_8))
        }.toByteArray()

        // The output buffer is sized so one deflate call holds the whole result: input size, plus
        // 5 bytes per started 16384-byte chunk, plus 6. For example, 100 input bytes give 100 + 5
        // + 6 = 111.
        val buffer = ByteArray(rawBytes.size + ((rawBytes.size / 16384 + 1) * 5) + 6)
        val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true).apply {
            setStrategy(Deflater.DEFAULT_STRATEGY)
            setInput(rawBytes)
            finish()
            deflate(buffer)
        }

        // totalOut is the count of bytes actually written, so only that prefix of the buffer is
        // kept.
        val compressedBytes = ByteArray(deflater.totalOut)
        System.arraycopy(buffer, 0, compressedBytes, 0, compressedBytes.size)
        deflater.end()

        // If encodeBase64 fails, it returns an empty string, and the result is then just the
        // header text.
        return HEADER.toString(Charsets.UTF_8) + XorBase64Encoder.encodeBase64(compressedBytes)
    }

    fun encodeMap(values: ConcurrentHashMap<String, String>): String {
        return Formatter(StringBuilder()).use {
            // The output starts with the entry count as four hex digits. Each key and value
            // follows as its UTF-8 byte length in four hex digits, then the text. For example,
            // "ab" becomes "0002ab" and "é" becomes "0002é". Entries follow the map's iteration
            // order.
            it.format("%04x", values.size)
            for ((key, value) in values) {
                it.appendField(key)
                it.appendField(value)
            }
            it.toString()
        }
    }

    private fun Formatter.appendField(str: String) {
        try {
            val bytes = str.toByteArray(Charsets.UTF_8)
            this.format("%04x", bytes.size)
        } catch (e: UnsupportedEncodingException) {
            return
        }
        this.format("%s", str)
    }
}
