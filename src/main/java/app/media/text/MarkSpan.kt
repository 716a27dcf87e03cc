package app.media.text

/** Emphasis marks over a caption's span: shape, fill and position. */
class MarkSpan(val shape: Int, val fill: Int, val position: Int) {
    companion object {
        const val KEY_SHAPE = subtitle.TextEmphasisSpan.KEY_MARK_SHAPE
        const val KEY_FILL = subtitle.TextEmphasisSpan.KEY_MARK_FILL
        const val KEY_POSITION = subtitle.TextEmphasisSpan.KEY_POSITION
    }
}
