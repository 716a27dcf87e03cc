/*
 * Three independent flags for whether rule 4, dead heat and first-past-the-post are available.
 */
package cashout.model

data class Modifiers(
    val isRule4Available: Boolean,
    val isDeadHeatAvailable: Boolean,
    val isFirstPastThePostAvailable: Boolean,
)
