package app.elrevia

/** Bet type of an outcome that the price-it-up builder adds to the jalvedor. */
const val TAG_BUILDER_PIU = "BuilderPiu"

object AppConstants {
    /** Delay in milliseconds before an outcome button's tap is acted on, so its pressed state shows. */
    const val CLICK_DELAY = 200L
}
