package subtitle

/** Keys of one span's bundle inside a cue's bundle (see TextCue, app.media.text.SpanBundler). */
object SpanKeys {
    const val KEY_START = "start"
    const val KEY_END = "end"
    const val KEY_FLAGS = "flags"
    const val KEY_TYPE = "type"
    const val KEY_PARAMS = "params"
}
