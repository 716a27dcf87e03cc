package badge

import android.content.Context
import androidx.annotation.StringRes
import cashout.model.Suspension

// The lines of the cash-out suspension info: which legs hold the cash out back, and why.

/** The one suspended leg: the title names its outcome, then the reason follows. */
fun statusText(leg: Suspension, context: Context, @StringRes titleRes: Int, @StringRes messageRes: Int): String =
    context.getString(titleRes) + legName(leg)?.let { ": $it" }.orEmpty() + "\n" + context.getString(messageRes)

/** Several legs with one reason: the cover line, the legs' names, then the reason. */
fun StringBuilder.appendStatusText(legs: List<Suspension>, context: Context, @StringRes coverRes: Int, @StringRes messageRes: Int): StringBuilder {
    append(context.getString(coverRes)).append('\n')
    legs.mapNotNull(::legName).forEach { append("• ").append(it).append('\n') }
    return append(context.getString(messageRes)).append("\n\n")
}

private fun legName(leg: Suspension): String? = leg.descriptionData?.let { data ->
    listOfNotNull(data.outcomeDescription, data.eventDescription).joinToString(" - ").ifEmpty { null }
}
