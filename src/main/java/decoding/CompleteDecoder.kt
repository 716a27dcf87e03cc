package decoding

/** The decoder for a group whose first detection is complete. */
class CompleteDecoder(override val detections: List<*>) : Decoder
