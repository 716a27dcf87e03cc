package frames

/** One detection in a frame; complete once all of it has been seen. */
interface FrameDetection {
    fun isComplete(): Boolean
}
