package detection

import decoding.Decoder

/** Frame detections taken together, with the decoder that suits them. */
interface DetectionGroup {
    fun getDetections(): List<*>
    fun createDecoder(): Decoder
    fun hasSingleDetection(): Boolean
}
