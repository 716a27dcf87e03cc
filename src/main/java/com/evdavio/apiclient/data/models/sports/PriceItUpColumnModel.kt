/*
 * Models a price column and converts its fractional price strings to decimal odds. Because the
 * conversion runs on every assignment through the setters, the decimal fields stay in step with
 * the string fields.
 */
package com.evdavio.apiclient.data.models.sports

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

class PriceItUpColumnModel : Serializable {

    var minPrice: String? = ""
        set(value) {
            field = value
            // Recomputed on each assignment; for example, "5/2" gives 5/2 + 1 = 3.5.
            minPriceDecimal = setMinPriceDecimal()
        }

    var maxPrice: String? = ""
        set(value) {
            field = value
            maxPriceDecimal = setMaxPriceDecimal()
        }

    var shortDesc: String? = null
    var desc: String? = null
    var id: Long = 0
    var buttonPos: Int = 0
    /**
     * minPrice is declared above and already holds "" here, so this starts at 1.0 and
     * maxPriceDecimal starts at 10001.0.
     */
    var minPriceDecimal: Double = setMinPriceDecimal()
    var maxPriceDecimal: Double = setMaxPriceDecimal()
    var display: Int = 0

    @JsonProperty("default")
    var isSelectedByDefault: Boolean = false

    private fun getDecimalValueFromFractional(displayValue: String): Double {
        try {
            val values = displayValue.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Computes numerator over denominator plus one. Any exception, such as a string
            // without a slash leaving no second piece, yields 0.0.
            return (values[0].toInt().toFloat() / values[1].toInt() + 1).toDouble()
        } catch (e: Exception) {
            return 0.0
        }

    }

    private fun setMaxPriceDecimal(): Double {
        val displayValue = maxPrice ?: ""
        // A null or empty max falls back to "10000/1", which gives 10001.0.
        return getDecimalValueFromFractional(if (displayValue.isEmpty()) "10000/1" else displayValue)
    }

    private fun setMinPriceDecimal(): Double {
        val displayValue = minPrice ?: ""
        return getDecimalValueFromFractional(if (displayValue.isEmpty()) "0/1" else displayValue)
    }
}
