package app.ui.widgets

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class CropBottomLineTransformation : BitmapTransformation() {
  override fun transform(
    pool: BitmapPool,
    toTransform: Bitmap,
    outWidth: Int,
    outHeight: Int,
  ): Bitmap {
    // Keeps the full width and drops the bottom 100 pixels when the image is taller than that. outWidth and outHeight are ignored.
    if (toTransform.height <= 100) return toTransform
    val bitmap = Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height - 100)

    return bitmap
  }

  /**
   * The key is only the class name, so all instances share one cache entry.
   */
  override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    val charset = Key.CHARSET
      messageDigest.update("CropBottomLineTransformation".toByteArray(charset))
  }
}
