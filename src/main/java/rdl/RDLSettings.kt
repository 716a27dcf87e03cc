/*
 * Groups options, allowed limit values, an optional current selection, status, translations and
 * currency code.
 */
package rdl

data class RDLSettings(
    val options: List<RDLOption>,
    val limitValues: List<Int>,
    val current: RDLSelection?,
    val status: RDLStatus,
    val forceLimit: Boolean,
    val translations: RDLTranslations,
    val currencyISOCode: String,
)
