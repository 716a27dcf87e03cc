package app.media.text

/** Ruby-style annotation text over a caption's span, at [position]. */
class AnnotationSpan(val text: String, val position: Int) {
    companion object {
        const val KEY_TEXT = subtitle.RubySpan.KEY_TEXT
        const val KEY_POSITION = subtitle.RubySpan.KEY_POSITION
    }
}
