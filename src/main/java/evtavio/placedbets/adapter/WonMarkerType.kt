/*
 * Shared marker for won legs, using the small-marker size and padding.
 */
package evtavio.placedbets.adapter

internal class WonMarkerType(type: Int) : BetResultMarkerType(type) {
    companion object {
        val instance = WonMarkerType(2131231902)
    }
}
