package app.push.velderio

import app.R

/**
 * Colours of a runner's smart-stats ribbon by its ribbon id (1 may be live, 2 eye catcher,
 * 3 scratch, 4 going well, 5 at long last); any other id has no colours, so the layout's own are
 * kept.
 */
object RibbonMapper {

    /** The ribbon's background colour resource. */
    fun backgroundRes(ribbonId: Int): Int? = when (ribbonId) {
        1 -> R.color.sslMayBeLiveBackground
        2 -> R.color.sslEyeCatcherBackground
        3 -> R.color.sslScratchBackground
        4 -> R.color.sslGoingWellBackground
        5 -> R.color.sslAtLongLastBackground
        else -> null
    }

    /** The same background colour, as the race card's bet button names it. */
    fun backgroundColorRes(ribbonId: Int): Int? = backgroundRes(ribbonId)

    /** The ribbon's text colour resource. */
    fun textColorRes(ribbonId: Int): Int? = when (ribbonId) {
        1 -> R.color.sslMayBeLiveRibbonTint
        2 -> R.color.sslEyeCatcherRibbonTint
        3 -> R.color.sslScratchRibbonTint
        4 -> R.color.sslGoingWellRibbonTint
        5 -> R.color.sslAtLongLastRibbonTint
        else -> null
    }
}
