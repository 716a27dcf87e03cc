/*
 * Formats dates and money for display in FormatSettings' locale. Each money helper starts from a
 * fresh currencyFormat and adjusts its fraction digits, and the date helpers give empty text for
 * null input.
 */
package app.format

import timber.log.Timber
import android.content.Context
import android.text.format.DateUtils
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Date

fun formatOrEmpty(
    formatter: PatternDateFormat,
    date: Date?
) = date?.let { formatter.format2(it) } ?: ""

/** The same, called on the date (the overview's holders call it so). */
fun Date?.formatOrEmpty(formatter: PatternDateFormat) = formatOrEmpty(formatter, this)

/**
 * Built anew on each call, so callers may change its digits freely. A currency is set only for a
 * three-character code; otherwise the locale's own currency is kept.
 */
fun currencyFormat(currency: String?): NumberFormat {
    val result = NumberFormat.getCurrencyInstance(FormatSettings.getLocale()).apply {
        roundingMode = RoundingMode.HALF_UP
        if (currency != null && currency.length == 3) {
            this.currency = Currency.getInstance(currency)
        }
    }

    return result
}

fun formatCurrency(
    amount: Double,
    currency: String?
) = currencyFormat(currency).format(amount)

/** The same, called on the amount. */
fun Number.formatCurrency(currency: String? = null): String = formatCurrency(toDouble(), currency)

fun formatAmount(
    amount: Double,
    currency: String?,
    fractionSize: Int
): String {
    // With no currency given, 12.0 counts as integral and prints with no decimals as £12, while
    // 12.5 with fractionSize 2 keeps two decimals, giving £12.50.
    val isIntegral = amount % 1 == 0.0
    val format = currencyFormat(currency).apply {
        minimumFractionDigits = if (isIntegral) 0 else fractionSize
    }

    return format.format(if (isIntegral) amount.toInt() else amount)
}

fun parseAndFormatCurrency(
    value: String,
    currency: String?
): String {
    // Starts as the input, so text like "abc" comes back unchanged. NumberFormatException must be
    // caught first because it is a subclass of IllegalArgumentException.
    var result = value
    try {
        result = formatCurrency(value.toDouble(), currency)
    } catch (e: NumberFormatException) {
        Timber.d("The amount have an invalid format [ $result ]", e)
    } catch (e: IllegalArgumentException) {
        Timber.d("Wrong currency iso code [ $currency ]", e)
    }

    return result
}

/** The same, called on the amount. */
@JvmName("parseAndFormatCurrencyOn")
fun String.parseAndFormatCurrency(currency: String?): String = parseAndFormatCurrency(this, currency)

/**
 * Shows no decimals and rounds HALF_UP, so 12.5 becomes £13.
 */
fun formatWholeCurrency(
    amount: Double,
    currency: String?
): String {
    val formatter = currencyFormat(currency).apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 0
    }

    return formatter.format(amount)
}

fun defaultCurrencyCode(): String = Currency
    .getInstance(
        FormatSettings.getLocale()
    )
    .currencyCode

/**
 * A null context or date gives empty text. Otherwise it shows the date and time without the year,
 * using the platform's formatting rather than FormatSettings' locale.
 */
fun formatDateTime2(context: Context?, date: Date?): String {
    return if (context == null || date == null) {
        ""
    } else {
        DateUtils.formatDateTime(
            context,
            date.time,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_SHOW_TIME
        )
    }
}

/** An amount typed as text, with two decimals (as the cashier's amounts): "12.5" gives "12.50". */
fun String.formatAmount(): String = cashier.AmountMath.formatAmount(this)
