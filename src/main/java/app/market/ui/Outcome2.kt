/*
 * Outcome value with label, support text and a list of leg strings; equality is the generated
 * data-class one over these three fields.
 */
package app.market.ui

import androidx.compose.runtime.Stable

@Stable
data class Outcome2(
    val text: String,
    val supportText: String,
    val legs: List<String>
) {
    /**
     * Mixes the three fields with multiplier 31 plus two constant terms, so objects the generated
     * equals calls equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + supportText.hashCode()
        // selected and disabled are always false
        result = 31 * result + false.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + legs.hashCode()
        return result
    }

    override fun toString(): String =
        "Outcome(text=$text, supportText=$supportText, selected=false, disabled=false, legs=$legs)"
}
