// Stand-in for CameraX (not served here): an image from the camera, plane by plane.
package androidx.camera.core

import java.nio.ByteBuffer

interface ImageInfo {
    val rotationDegrees: Int
    val timestamp: Long
}

interface ImageProxy : AutoCloseable {
    interface PlaneProxy {
        val rowStride: Int
        val pixelStride: Int
        val buffer: ByteBuffer
    }

    val width: Int
    val height: Int
    val format: Int
    val planes: Array<PlaneProxy>
    val imageInfo: ImageInfo

    override fun close()
}
