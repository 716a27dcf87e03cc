package decoding

/** Decodes a group of frame detections; made by a detection group for its detections. */
interface Decoder {
    val detections: List<*>
}
