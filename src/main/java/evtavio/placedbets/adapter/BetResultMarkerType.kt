package evtavio.placedbets.adapter

// small marker size and top padding dimension resources
internal abstract class BetResultMarkerType(private val type: Int) :
    MarkerType(type, 2131166489, 2131166490) {

    /**
     * Exposes the constructor's drawable id for DrawableLoader lookups.
     */
    override fun getType() = type
}
