/*
 * Turns odds text, either a fraction such as "5/2" or a decimal written with a comma or a dot,
 * into decimal odds, with -1.0 standing for missing or unparsable input. The formatting functions
 * then show those odds in the format chosen by the mutable oddsType. Every number goes through one
 * shared locale NumberFormat whose fraction-digit limit each call resets, so calls made from
 * several threads at once can interfere.
 */
package com.evdavio.feature.mibetra.domain

import app.format.FormatSettings
import app.core.factory.Logger2 as Logger
import mibetra.OddsConstants
import java.math.RoundingMode
import java.text.NumberFormat
import kotlin.math.pow

object MibeTra {
    private val useLocalFormat = true

    private val formatter = NumberFormat.getInstance(FormatSettings.getLocale()).apply {
        roundingMode = RoundingMode.HALF_UP
    }
    /** The id of the odds format the user chose (an [OddsType] value). */
    @JvmStatic
    var oddsType: Int = OddsConstants.DECIMAL_PLACES
    private val decimalPlaces: Int = 3

    /**
     * A fraction becomes numerator / denominator + 1, so "5/2" gives 3.5. "5/" splits to one part
     * once trailing empties are dropped, so reading the second part throws and the result is -1.0,
     * as it is for null or empty input.
     */
    fun parseOdds(value: String?) = value?.let { stringValue ->
        when {
            stringValue.isEmpty() -> -1.0
            stringValue.contains("/") -> try {
                stringValue.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let {
                    it[0].toDouble() / it[1].toDouble() + 1.0
                }
            } catch (e: NumberFormatException) {
                Logger.error(e, "getDecimalValueFromString: ")
                -1.0
            } catch (e: IndexOutOfBoundsException) {
                Logger.error(e, "getDecimalValueFromString: ")
                -1.0
            }
            else -> stringValue.replace(",", ".").toDoubleOrNull() ?: -1.0
        }
    } ?: -1.0

    /**
     * Converts decimal odds to a signed profit ratio: 3.0 gives 2.0, and 1.5 gives -1 / 0.5 =
     * -2.0.
     */
    fun toProfitRatio(odds: Double) = if (odds >= 2) odds - 1 else -1 / (odds - 1)


    private fun formatByOddsType(odds: Double, displayValue: String): String {
        return when (OddsType.fromId(oddsType)) {
            // 1.5 becomes -2.0 * 100, shown as "-200", and 3.0 becomes "+200"; only odds of 2 or
            // more get the plus sign.
            OddsType.AMERICAN -> if (odds >= 2) {
                "+${formatNumber(0, toProfitRatio(odds) * 100)}"
            } else {
                formatNumber(0, toProfitRatio(odds) * 100)
            }
            OddsType.FRACTIONS -> displayValue.ifEmpty { "-" }
            OddsType.DECIMAL_PLACES -> formatNumber(decimalPlaces, odds)
            OddsType.EUROPEAN -> formatNumber(decimalPlaces, toProfitRatio(odds))
            OddsType.CHANGING -> formatNumber(decimalPlaces, odds - 1)
        }
    }

    @JvmStatic
    fun formatDisplayValue(odds: Double, displayValue: String?): String {
        val value = displayValue.orEmpty()
        val result = when (value) {
            "SP", "NR" -> value
            else -> {
                // A numeric display value such as "2.5" takes precedence over odds and is shown
                // with three decimals; after that, the -1.0 parse sentinel falls back to the raw
                // text or "-".
                if (value.toDoubleOrNull() != null) {
                    formatNumber(decimalPlaces, value.toDoubleOrNull() ?: 0.0)
                } else if (odds == -1.0) {
                    return if (value.isEmpty()) "-" else value
                } else {
                    formatByOddsType(odds, value)
                }
            }
        }

        return result
    }

    /** Parses [inputValue] as odds and formats it for the selected odds type. */
    fun formatOddsText(inputValue: String?): String {
        val odds = parseOdds(inputValue)
        // In fractions mode the raw text is kept, so "5/2" comes back as typed rather than as 3.5.
        return if (odds == -1.0 || OddsType.fromId(oddsType) == OddsType.FRACTIONS) formatDisplayValue(odds, inputValue ?: "") else formatByOddsType(odds, inputValue ?: "")
    }

    fun formatNumber(decimalPlaces: Int, number: Double): String {
        // The digit limit is set on every call because the formatter is shared; with HALF_UP
        // rounding, formatNumber(0, 2.5) gives "3".
        formatter.maximumFractionDigits = decimalPlaces

        return if (useLocalFormat) {
            formatter.format(number)
        } else {
            formatter.minimumFractionDigits = decimalPlaces
            val divisor: Double = 10.0.pow(decimalPlaces.toDouble())
            val truncated = (number * divisor).toLong()
            formatter.format(truncated / divisor)
        }
    }
}
