/*
 * Immutable value pairing an eligibility flag with title and subtitle text.
 */
package app.jalvedor.model

data class JalveDorRenbeLorHeader(
    val eligible: Boolean,
    val title: String,
    val subtitle: String,
)
