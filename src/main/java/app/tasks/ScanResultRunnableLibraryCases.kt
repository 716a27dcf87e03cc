// Library internals (journeyapps zxing-android-embedded CaptureManager's result intent; CameraX's camera state
// forwarder) merged by R8 into ScanResultRunnable; nothing in the program creates these kinds (0 and 6). Out of the build.
package app.tasks

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.camera2.CameraDevice
import com.google.zxing.ResultMetadataType
import camera.DeviceStateCallbacks
import com.journeyapps.barcodescanner.b_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Two kinds share one entry: kind 0 turns a decoded frame into a scan result intent and hands it
 * to scanningDirector, and any other kind passes the opened camera device on to the forwarder's
 * delegate. first and second must have the types each branch casts them to, or a
 * ClassCastException is thrown.
 */
internal fun libraryCase(type: Int, first: Any, second: Any) {
        when (type) {
            0 -> {
                with(first as b_2.a) {
                    val scanner = `this$0`
                    var imagePath: String? = null
                    val frame = second as DecodedFrame
                    val scanningDirector = scanner.a
                    // A picture of the frame is saved only when scanner.d is set; otherwise
                    // imagePath stays null and the intent gets no image path extra.
                    if (scanner.d) {
                        val f = frame.frame
                        // The frame's bytes are wrapped as a YUV image in the frame's own format.
                        // With null strides, YuvImage works the strides out from the width, so
                        // compressToJpeg can read the bytes.
                        val yuvImage = YuvImage(
                            f.frame.bytes,
                            f.format,
                            f.frame.width,
                            f.frame.height, null
                        )
                        val out = ByteArrayOutputStream()
                        val rect = Rect(0, 0, f.frame.width, f.frame.height)
                        // The whole frame is encoded at JPEG quality 90, then decoded with
                        // inSampleSize 2, which halves each side: a 1280×720 frame becomes a
                        // 640×360 bitmap.
                        yuvImage.compressToJpeg(rect, 90, out)
                        val imageBytes = out.toByteArray()
                        val options = BitmapFactory.Options()
                        options.inSampleSize = 2
                        var bitmap =
                            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, options)
                        // A non-zero rotation makes a new, rotated bitmap from the full source, so
                        // 90 turns the 640×360 bitmap into 360×640; at 0 the decoded bitmap is
                        // kept.
                        if (f.rotation != 0) {
                            val matrix = Matrix()
                            matrix.postRotate(f.rotation.toFloat())
                            bitmap = Bitmap.createBitmap(
                                bitmap,
                                0,
                                0,
                                bitmap.width,
                                bitmap.height,
                                matrix,
                                false
                            )
                        }
                        // The image goes into a new temp file named barcodeimage…jpg in
                        // scanningDirector's cache directory, at full JPEG quality. imagePath is
                        // set only after the stream is closed, so on an IOException it stays null.
                        try {
                            val file = File.createTempFile(
                                "barcodeimage",
                                ".jpg",
                                scanningDirector.cacheDir
                            )
                            val outStream = FileOutputStream(file)
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                            outStream.close()
                            imagePath = file.absolutePath
                        } catch (e: IOException) {
                            e.toString()
                        }
                    }
                    // The intent uses the zxing scan action and extra keys; SCAN_RESULT carries
                    // the decoded text and SCAN_RESULT_FORMAT the format's name.
                    val intentResult = Intent("com.google.zxing.client.android.SCAN")
                    intentResult.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
                    intentResult.putExtra("SCAN_RESULT", frame.result.text)
                    intentResult.putExtra(
                        "SCAN_RESULT_FORMAT",
                        frame.result.format.toString()
                    )
                    // Raw bytes are added only when present and non-empty.
                    val rawBytes = frame.result.rawBytes
                    if (rawBytes != null && rawBytes.isNotEmpty()) {
                        intentResult.putExtra("SCAN_RESULT_BYTES", rawBytes)
                    }
                    // Each metadata extra is added only when its key holds a value. Orientation is
                    // passed as an int, and byte segments get keys numbered from 0, so two
                    // segments give SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                    val metadata = frame.result.resultMetadata
                    if (metadata != null) {
                        if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                            intentResult.putExtra(
                                "SCAN_RESULT_UPC_EAN_EXTENSION",
                                metadata[ResultMetadataType.UPC_EAN_EXTENSION].toString()
                            )
                        }
                        val orientation = metadata[ResultMetadataType.ORIENTATION] as Number?
                        if (orientation != null) {
                            intentResult.putExtra("SCAN_RESULT_ORIENTATION", orientation.toInt())
                        }
                        val ecLevel = metadata[ResultMetadataType.ERROR_CORRECTION_LEVEL] as String?
                        if (ecLevel != null) {
                            intentResult.putExtra(
                                "SCAN_RESULT_ERROR_CORRECTION_LEVEL",
                                ecLevel
                            )
                        }
                        val segments = metadata[ResultMetadataType.BYTE_SEGMENTS] as Iterable<ByteArray>?
                        if (segments != null) {
                            var i = 0
                            for (bytes in segments) {
                                intentResult.putExtra(
                                    "SCAN_RESULT_BYTE_SEGMENTS_" + i,
                                    bytes
                                )
                                i++
                            }
                        }
                    }
                    if (imagePath != null) {
                        intentResult.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath)
                    }
                    // The intent is set as RESULT_OK on scanningDirector only once every extra is
                    // in place, and scanner.a() is the last call.
                    scanningDirector.setResult(Activity.RESULT_OK, intentResult)
                    scanner.a()
                }
            }
            else -> (first as DeviceStateCallbacks.Forwarder).delegate.onOpened(second as CameraDevice)
        }
}
