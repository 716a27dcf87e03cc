/*
 * Groups config entries with message, learn-more text and an optional sport id.
 */
package torsavik.model

data class TorsaVikModel(
    val torsaVikConfigs: List<TorsaVikConfig>,
    val torsaVikMessage: String,
    val learnMore: String,
    val sportId: Long?
)
