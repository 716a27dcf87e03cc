package app.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * Decodes a Base64 string into an actual [Bitmap]
 *
 * Handles both formats of Base64 strings; with or without a `...;base64,` prefix
 *
 */
internal object Base64ImageDecoder {
    fun decodeBase64Image(base64Image: String): Bitmap {
        // The lookbehind takes everything after the first "base64,", newlines included. With no
        // prefix, find returns null and the whole input is decoded.
        val data = Regex(
            "((?<=base64,).*\\s*)",
            setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.MULTILINE)
        ).let {
            it.find(base64Image)?.value ?: base64Image
        }

        // Base64.decode throws IllegalArgumentException on malformed input.
        return Base64.decode(data, Base64.DEFAULT).let {
            BitmapFactory.decodeByteArray(it, 0, it.size)
        }
    }
}
