/*
 * Bundles two lists of unspecified element type into one value.
 */
package app.animation

data class AnimationReplacements(
    val textReplacements: ArrayList<*>,
    val sizeReplacements: ArrayList<*>
)
