package attachment

/** The sides that [WindowInsetsPaddingListener] pads: top, bottom, and both sides in landscape. */
enum class DialogCommon {
    TOP,
    BOTTOM,
    LANDSCAPE,
}
