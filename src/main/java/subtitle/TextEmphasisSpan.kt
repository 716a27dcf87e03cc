package subtitle

/** Emphasis marks over a cue's span: their shape, fill and position. */
class TextEmphasisSpan(val markShape: Int, val markFill: Int, val position: Int) {
    companion object {
        const val KEY_MARK_SHAPE = "shape"
        const val KEY_MARK_FILL = "fill"
        const val KEY_POSITION = "position"
    }
}
