package evtavio.placedbets.adapter

/**
 * A leg's timeline marker: its drawable id and the dimension resources of its size and top padding.
 */
internal abstract class MarkerType(private val type: Int, val size: Int, val paddingTop: Int) {
    open fun getType(): Int = type
}
