/*
 * Marker for legs not lost, won or void; sets its own size and padding.
 */
package evtavio.placedbets.adapter

internal class PendingMarkerType(type: Int, size: Int, paddingTop: Int) : MarkerType(type, size, paddingTop) {
    companion object {
        val instance = PendingMarkerType(
            2131232880,
            2131166487,
            2131166488)
    }
}
