package app.jalvedor.events

/**
 * Not a JalvedorAction. Calling BottomSheetEvent() with no argument means show.
 */
data class BottomSheetEvent(val show: Boolean = true)
