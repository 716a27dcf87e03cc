package app.share

import android.content.Context
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import app.result.ApiResult2
import app.core.factory.Logger2
import java.io.IOException
import javax.inject.Inject

/**
 * Saves an image to the public image storage using the MediaStore API, named [QR_CODE_NAME].
 *
 * @property context the helper used to fetch the [ContentResolver] for the storage interactions
 */
internal class MediaStoreImageSaver @Inject constructor(
    private val context: Context
) : ImageSaver {

    override fun saveImage(data: String): ApiResult2<Unit, String> {
        // From Android Q on, the primary external volume is addressed explicitly; older versions
        // use the legacy external images URI.
        val volume = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        // Malformed input or data that does not decode to an image produces a Failure.
        val image = try {
            Base64ImageDecoder.decodeBase64Image(data)
        } catch (e: Exception) {
            Logger2.e(e)
            return ApiResult2.Failure<Unit, String>(e.message ?: "Unknown error")
        }

        val insert = ContentValues().apply {
            // Every save uses the same display name.
            put(MediaStore.Images.Media.DISPLAY_NAME, QR_CODE_NAME)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.WIDTH, image.width)
            put(MediaStore.Images.Media.HEIGHT, image.height)
        }

        val resolver = context.contentResolver

        return runCatching {
            // A null insert result becomes an IOException so that it follows the Failure path
            // below.
            val uri = resolver.insert(volume, insert) ?: throw IOException("Couldn't create MediaStore entry")

            try {
                resolver.openOutputStream(uri)?.use {
                    // PNG is lossless, so the quality value 95 has no effect on the output.
                    if (!image.compress(Bitmap.CompressFormat.PNG, 95, it)) {
                        throw IOException("Couldn't save QR code")
                    }
                }
            } catch (e: Exception) {
                runCatching { resolver.delete(uri, null, null) }
                throw e
            }
        }.mapCatching {
            ApiResult2.Success<Unit, String>(Unit)
        }.getOrElse {
            // Only I/O failures are turned into a failure result; anything else propagates
            if (it !is IOException) throw it
            Logger2.e(it)
            ApiResult2.Failure<Unit, String>(it.message ?: "Unknown error")
        }
    }
    companion object {
        const val QR_CODE_NAME = "raf-qr-code.png"
    }
}
