/*
 * Texts of the calculation-change dialog that FeatureFlaggedUseCase emits.
 */
package rdl

data class RDLCalculationChange(
    val title: String,
    val messageHtml: String,
    val checkBoxLabel: String,
    val acceptButton: String
)
