/*
 * Shared marker for void legs, using the small-marker size and padding.
 */
package evtavio.placedbets.adapter

internal class VoidMarkerType(type: Int) : BetResultMarkerType(type) {
    companion object {
        val instance = VoidMarkerType(2131231901)
    }
}
