/*
 * Provides String helpers for URL prefixes, lenient integer parsing and checks, empty-string
 * defaults, and Android Editable and Spanned conversion. The top-level functions that take the
 * text as a parameter only forward to the matching extensions.
 */
package app.compat

import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import java.util.Locale
import kotlin.ranges.IntRange

fun String.withHttps(): String {
    return if (lowercase(Locale.getDefault()).run { startsWith("http://") || startsWith("https://") }) {
        this
    } else {
        "https://$this"
    }
}

fun String.parseLeadingLong(): Long {
    return try {
        // split always returns at least one part, so first() cannot fail. For example, "12/34"
        // gives 12, while "abc/1" and "" give 0.
        split("/").first().toLong()
    } catch (e: NumberFormatException) {
        0L
    }
}

public fun String.isInteger() : Boolean = toIntOrNull() != null

/**
 * Text that is not an integer gives false rather than an error, and "07" equals 7.
 */
public fun String.isIntEqualTo(value: Int): Boolean = toIntOrNull()?.let { it == value } ?: false

public fun String.isIntIn(list: List<Int>): Boolean {
    return toIntOrNull()?.let { list.contains(it) } ?: false
}

public fun String.isIntInRange(range: IntRange): Boolean {
    return toIntOrNull()?.let { it in range } ?: false
}

public fun String.orDefault(default: String): String {
    // Only the empty string falls back to the default, so " " is returned unchanged.
    return if (isEmpty()) default else this
}

public fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

public fun String?.toSpannedHtml(): Spanned {
    return try {
        // Any Throwable raised while parsing gives an empty SpannableString instead.
        Html.fromHtml(this, 0)
    } catch (t: Throwable) {
        SpannableString("")
    }
}

/** toSpannedHtml's call form with the text passed in (RegistrationCheckboxViewHolder). */
@JvmName("toSpannedHtmlOf")
public fun toSpannedHtml(text: String?): Spanned = text.toSpannedHtml()

fun String.splitCommaList(): List<String> {
    // For example, " a,,b " gives ["a","b"], and items keep their inner spaces, so "a, b" gives
    // ["a"," b"].
    return trim().splitToSequence(",").filter { it.isNotEmpty() }.toList()
}

/** The call forms with the text passed in (NumbersCellBinder). */
public fun isIntEqualTo(value: Int, text: String): Boolean = text.isIntEqualTo(value)

@JvmName("isIntInOf")
public fun isIntIn(text: String, list: List<Int>): Boolean = text.isIntIn(list)

@JvmName("isIntInRangeOf")
public fun isIntInRange(text: String, range: IntRange): Boolean = text.isIntInRange(range)
