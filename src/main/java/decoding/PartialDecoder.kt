package decoding

/** The decoder for a group whose first detection is still partial. */
class PartialDecoder(override val detections: List<*>) : Decoder
