package subtitle

/** Ruby text shown over a cue's span; [position] is where it stands. */
class RubySpan(val text: String, val position: Int) {
    companion object {
        const val KEY_TEXT = "text"
        const val KEY_POSITION = "position"
    }
}
