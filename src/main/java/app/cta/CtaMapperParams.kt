package app.cta

import parcel.GameSource

/** Where a server CTA was found, carried into the game-launch tracking of the CallToAction it becomes. */
data class CtaMapperParams(
    val source: GameSource,
    val label: String? = null,
    val bannerId: Long? = null,
    val offerId: String? = null,
)
