package app.di6

import app.modules.AppModule

import jalvedor.di.JalvedorComponentImpl

import app.jalvedor.di.JalvedorFeatureBindings

import app.sports.rows.CountdownViewHolder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import coil.decode.BitmapFactoryDecoder
import coil.decode.ExifData
import coil.decode.d_2
import coil.decode.g_2
import coil.decode.i_2
import coil.decode.j_2
import coil.decode.s_2
import coil.size.Size

import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioSportsFragment
import com.evdavio.feature.cashier.ui.views.fragments.CashierScreenFragment
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.ui.views.custom.inplay.eventlevel.EventLevelHeader
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.widgets.SyreVikCardViewHolder
import com.evdavio.rdl.RDLPageFragment
import com.evdavio.rdl.RdlViewModel

import dimensions.DimensionUtils

import exif.ExifReader

import app.network3.CacheEntry

import app.di.providers.MiscProvider

import app.util2.MiscUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import okio.buffer

import data.DataModule

import app.obrevo.di.StakeObbeVikInjector

import app.obrevo.di2.ProviderFactory
import wiringmodules.StakeObbeVikModule

import kotlin.NoWhenBranchMatchedException
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The kind picks one branch, and each branch casts target to a fixed type, so a kind must always
 * come with the matching target or the cast throws ClassCastException. Any kind above 8 falls to
 * the EventLevelHeader branch.
 */
class ProviderSwitch(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as BindingsModule).let { m ->
            val dependencies = m.dependentsComponent
            StakeObbeVikInjector(StakeObbeVikModule(), ProviderFactory(), dependencies)
        }
        1 -> (target as JalvedorFeatureBindings).let { m ->
            val dependencies = m.dependentsComponent
            JalvedorComponentImpl(AppModule(), DataModule(8), MiscProvider(6), MiscUtils(5), dependencies)
        }
        2 -> (target as CountdownViewHolder).let { m ->
            m.updateCountdown()
            Unit
        }
        3 -> (target as SyreVikCardViewHolder).let { m ->
            m.getContext().resources.getDimension(R.dimen.lucky_dip_highlighter_height_big).toInt()
        }
        4 -> (target as RDLPageFragment).let { m ->
            val factory = m.viewModelFactory
            // With the activity as owner, every fragment of that activity gets the same
            // RdlViewModel instance.
            ViewModelProvider(m.requireActivity(), factory).get(RdlViewModel::class.java)
        }
        5 -> (target as BitmapFactoryDecoder).let { m ->
            val options = BitmapFactory.Options()
            val imageSource = m.a
            val exceptionCatcherSource = BitmapFactoryDecoder.a_2(imageSource.i())
            val source = exceptionCatcherSource.buffer()
            // This first pass reads only the header into options, and peek() leaves the buffered
            // bytes unconsumed for the full decode below.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(source.peek().inputStream(), null, options)
            // A throwable held in exceptionCatcherSource.a is rethrown before options from that
            // read are relied on.
            exceptionCatcherSource.a?.let {
                throw it
            }
            options.inJustDecodeBounds = false

            fun readExif(): ExifData {
                val exifReader = ExifReader(g_2(source.peek().inputStream()))
                val orientation = exifReader.readIntAttribute(1, "Orientation")
                // EXIF orientations 2, 4, 5 and 7 are the mirrored ones, and the rotation is
                // applied after the flip.
                val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                val rotation = when (exifReader.readIntAttribute(1, "Orientation")) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                return ExifData(isFlipped, rotation)
            }

            val mimeType = options.outMimeType
            // Ordinal 0 never reads EXIF, 1 reads it only for MIME types listed in j_2.a, and 2
            // always reads it.
            val exifData = when (m.d.ordinal) {
                0 -> ExifData.c
                1 -> if (mimeType == null || !j_2.a.contains(mimeType)) ExifData.c else readExif()
                2 -> readExif()
                else -> throw NoWhenBranchMatchedException()
            }
            exceptionCatcherSource.a?.let {
                throw it
            }
            options.inMutable = false

            val decodeOptions = m.b
            decodeOptions.colorSpace?.let { options.inPreferredColorSpace = it }
            options.inPremultiplied = decodeOptions.premultiplied

            var bitmapConfig = decodeOptions.config
            val applyExif = exifData.a || exifData.b > 0
            // The flip and rotate step below redraws through a software Canvas, which cannot draw
            // a HARDWARE bitmap, so a transformed image is decoded as ARGB_8888.
            if (applyExif && (bitmapConfig == null || bitmapConfig == Bitmap.Config.HARDWARE)) {
                bitmapConfig = Bitmap.Config.ARGB_8888
            }
            // JPEG has no alpha channel, so RGB_565 halves memory without losing transparency.
            if (decodeOptions.allowRgb565 && bitmapConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                bitmapConfig = Bitmap.Config.RGB_565
            }
            // outConfig comes from the bounds pass. An RGBA_F16 source keeps its wide range unless
            // a HARDWARE bitmap was asked for.
            options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 &&
                bitmapConfig != Bitmap.Config.HARDWARE
            ) {
                Bitmap.Config.RGBA_F16
            } else {
                bitmapConfig
            }

            val image = imageSource.g()
            val context = decodeOptions.context
            val size = decodeOptions.size
            // For an s_2 image at Size.c, BitmapFactory scales from image.c to the display density
            // instead of sampling.
            if (image is s_2 && size == Size.c) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = image.c
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else if (options.outWidth > 0 && options.outHeight > 0) {
                val scale = decodeOptions.scale
                // At 90 or 270 degrees the decoded width and height are swapped, so the target is
                // compared against the image as it will be shown.
                val inputWidth = if (exifData.b == 90 || exifData.b == 270) options.outHeight else options.outWidth
                val inputHeight = if (exifData.b == 90 || exifData.b == 270) options.outWidth else options.outHeight
                val outputWidth = if (size == Size.c) inputWidth else DimensionUtils.toPx(size.a, scale)
                val outputHeight = if (size == Size.c) inputHeight else DimensionUtils.toPx(size.b, scale)
                // Sample sizes are powers of two. A source smaller than the target divides to 0,
                // which coerceAtLeast(1) raises to 1. For 4000x3000 into 1000x1000, width gives 4
                // and height gives 2, so ordinal 0 takes 2 and ordinal 1 takes 4.
                val widthSampleSize = Integer.highestOneBit(inputWidth / outputWidth)
                val heightSampleSize = Integer.highestOneBit(inputHeight / outputHeight)
                val sampleSize = when (scale.ordinal) {
                    0 -> min(widthSampleSize, heightSampleSize)
                    1 -> max(widthSampleSize, heightSampleSize)
                    else -> throw NoWhenBranchMatchedException()
                }.coerceAtLeast(1)
                options.inSampleSize = sampleSize
                val sampledInputWidth = inputWidth / sampleSize.toDouble()
                val sampledInputHeight = inputHeight / sampleSize.toDouble()
                val sampledWidthDelta = outputWidth / sampledInputWidth
                val sampledHeightDelta = outputHeight / sampledInputHeight
                // Continuing with sample 2, 2000x1500 gives deltas 0.5 and about 0.667, so ordinal
                // 0 scales by 0.667 and ordinal 1 by 0.5.
                val scaleFactor =
                    when (scale.ordinal) {
                        0 -> max(sampledWidthDelta, sampledHeightDelta)
                        1 -> min(sampledWidthDelta, sampledHeightDelta)
                        else -> throw NoWhenBranchMatchedException()
                    }.let {
                        if (decodeOptions.preventUpscale) {
                            // Scaling up is disabled so choose scaleFactor so we never scale up.
                            it.coerceAtMost(1.0)
                        } else {
                            it
                        }
                    }
                options.inScaled = scaleFactor != 1.0
                if (options.inScaled) {
                    // The scale is the ratio inTargetDensity/inDensity, and fixing one side at
                    // Int.MAX_VALUE keeps the most precision. A factor of 2.0 gives inDensity of
                    // about 1073741824 against Int.MAX_VALUE.
                    when {
                        scaleFactor > 1 -> {
                            options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        }
                        else -> {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                        }
                    }
                }
            } else {
                options.inSampleSize = 1
                options.inScaled = false
            }
            // The full decode consumes the source, and use closes it afterwards even if decoding
            // throws.
            val decoded = source.use {
                BitmapFactory.decodeStream(it.inputStream(), null, options)
            }
            exceptionCatcherSource.a?.let {
                throw it
            }
            var bitmap = decoded
                ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            // The bitmap carries the display density, so the drawable below does not rescale it
            // again.
            bitmap.setDensity(context.resources.displayMetrics.densityDpi)

            if (exifData.a || exifData.b > 0) {
                val matrix = Matrix()
                // Flip and rotate pivot on the centre. For a 100x50 bitmap rotated 90 degrees the
                // mapped bounds span 25..75 by -25..75, so the translate below shifts by (-25,
                // 25).
                val pivotX = bitmap.width / 2f
                val pivotY = bitmap.height / 2f
                if (exifData.a) {
                    matrix.postScale(-1f, 1f, pivotX, pivotY)
                }
                if (exifData.b > 0) {
                    matrix.postRotate(exifData.b.toFloat(), pivotX, pivotY)
                }
                val bounds = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(bounds)
                if (bounds.left != 0f || bounds.top != 0f) {
                    // Translate the bitmap after it is rotated or flipped so all pixels are in bounds.
                    matrix.postTranslate(-bounds.left, -bounds.top)
                }

                val newWidth: Int
                val newHeight: Int
                if (exifData.b == 90 || exifData.b == 270) {
                    newWidth = bitmap.height
                    newHeight = bitmap.width
                } else {
                    newWidth = bitmap.width
                    newHeight = bitmap.height
                }

                val outputBitmap = Bitmap.createBitmap(
                    newWidth,
                    newHeight,
                    bitmap.config ?: Bitmap.Config.ARGB_8888
                )
                Canvas(outputBitmap).drawBitmap(bitmap, matrix, i_2.a)
                // The original is recycled once copied, so only outputBitmap may be used after
                // this.
                bitmap.recycle()
                bitmap = outputBitmap
            }

            val resources = context.resources
            // isSampled is true when the decode was subsampled or density-scaled.
            val isSampled = options.inSampleSize > 1 || options.inScaled
            d_2(BitmapDrawable(resources, bitmap), isSampled)
        }
        6 -> (target as EvtaVioSportsFragment).let { m ->
            EvtaVioSportsFragment.initViewsPredicate(m)
        }
        7 -> (target as CashierScreenFragment).let { m ->
            m.viewModelFactory
        }
        // toMediaTypeOrNull gives null for a missing or unparsable Content-Type instead of
        // throwing.
        8 -> (target as CacheEntry).let { m ->
            m.headers.get("Content-Type")?.toMediaTypeOrNull()
        }
        else -> (target as EventLevelHeader).let { m ->
            m.findViewById<TextView>(R.id.heroImage)
        }
    }
}
