/*
 * Shared marker for lost legs, using the small-marker size and padding.
 */
package evtavio.placedbets.adapter

internal class LostMarkerType(type: Int) : BetResultMarkerType(type) {
    companion object {
        val instance = LostMarkerType(2131231895)
    }
}
