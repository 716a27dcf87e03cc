/*
 * Immutable data holding one entry's amount, type, description and example pairs.
 */
package torsavik.model

data class TorsaVikConfig(
    val amount: String,
    val type: String,
    val example: List<Pair<Int, Boolean>>,
    val description: String
)
