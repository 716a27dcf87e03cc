package screenevents

/** What a screen's event handler is told; [Default] is the plain event with no payload. */
sealed class ScreenEvent {
    object Default : ScreenEvent()
}
