package app.analytics3

/** The gesture that stopped or moved the floating player, recorded as the stream-stop trigger. */
enum class DragMode { SINGLE_TAP, DOUBLE_TAP, FLING, FLING_UP, FLING_DOWN, FLING_LEFT, FLING_RIGHT, DECENTING }
