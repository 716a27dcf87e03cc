package styleable

/**
 * The attribute sets the streaming and racing views read from their layout attributes, in index order:
 * ScrollViewWithMaxHeight reads index 0 of [maxHeightAttrs] as its height cap.
 */
object StreamingStyleable {
    @JvmField
    val maxHeightAttrs: IntArray = intArrayOf(android.R.attr.maxHeight)
}
