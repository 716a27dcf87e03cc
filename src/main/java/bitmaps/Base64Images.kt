package bitmaps

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/** The image this Base64 text encodes (an optional "data:...;base64," prefix is skipped). */
fun String.decodeBase64Image(): Bitmap {
    val bytes = Base64.decode(substringAfter("base64,"), Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
