// Stand-in for libyuv-android (not served here): frees the direct buffers that the app hands back.
package io.github.crow_misia.libyuv

import java.nio.ByteBuffer

object Yuv {
    /** Direct buffers are freed by the garbage collector; this only empties the buffer. */
    @JvmStatic
    fun freeNativeBuffer(buffer: ByteBuffer) {
        buffer.clear()
    }
}
