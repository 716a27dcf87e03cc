package layout

/** Padding in dp on the start, top, end and bottom edges. */
data class EdgePadding(val start: Float, val top: Float, val end: Float, val bottom: Float)
