/*
 * Masks a byte array with a 16-byte key mixed with a fresh random 4-byte IV, appends that IV, and
 * returns the bytes as unwrapped Base64 text for PayloadEncoder.
 */
package app.util4

import android.util.Base64
import java.security.SecureRandom
import kotlin.experimental.xor

/**
 * XORs the content with a key derived from a random 4-byte IV and Base64-encodes the result.
 *
 * The encrypted result:
 * ```
 * +----------------------+-----------+
 * |     xored content    |   iv(4)   |
 * +----------------------+-----------+
 * ```
 */
internal object XorBase64Encoder {

    // Placeholder key bytes
    private val XOR_KEY = byteArrayOf(
        (0).toByte(),
        (0).toByte(),
        (0).toByte(),
        (0).toByte(),
        (0).toByte(),
        (0).toByte(),
        (0).toByte(),
        (0).toByte(),
        (0).toByte(),
        (0).toByte(),
        (0).toByte(),
        (0).toByte(),
        (0).toByte(),
        (0).toByte(),
        (0).toByte(),
        (0).toByte()
    )

    /**
     * Any Throwable is swallowed and turned into an empty string, so callers never see an
     * exception from here.
     */
    fun encodeBase64(content: ByteArray): String {
        return try {
            Base64.encode(xorWithKey(content), Base64.NO_WRAP).toString(Charsets.UTF_8)
        } catch (ignore: Throwable) {
            ""
        }
    }

    private fun xorWithKey(content: ByteArray): ByteArray {
        val ivBytes = ByteArray(4)
        // A new IV is drawn on every call, so encoding the same input twice gives different
        // output.
        SecureRandom().nextBytes(ivBytes)

        // The output is four bytes longer than the input. For example, 10 content bytes become 14,
        // which is 20 Base64 characters.
        val contentByte = ByteArray(content.size + 4)

        run {
            val xorKeyByte = ByteArray(16)
            for (i in xorKeyByte.indices) {
                // Key byte i is mixed with IV byte i % 4, so each IV byte affects key bytes i,
                // i+4, i+8 and i+12.
                xorKeyByte[i] = XOR_KEY[i].xor(ivBytes[i % 4])
            }
            // Content byte i uses key byte i % 16, so the mask repeats every 16 bytes.
            for (i in content.indices) contentByte[i] = content[i].xor(xorKeyByte[i % 16])
        }
        // The IV is written at offset content.size, which makes it the final four bytes.
        ivBytes.copyInto(contentByte, content.size + 0)
        return contentByte
    }
}
