/*
 * Reads the first and second entries of an outcome's jalvedorSubtitles, falling back to an empty
 * string. Both lookups are offered as extensions and as object calls.
 */
package app.jalvedor.formatting

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel

fun OutcomeBaseModel.getFirstSubtitle(): String =
    jalvedorSubtitles.firstOrNull().orEmpty()

/**
 * Only a list of exactly three entries yields its middle entry; two or four entries give an empty
 * string.
 */
fun OutcomeBaseModel.getSecondSubtitle(): String =
    if (jalvedorSubtitles.size != 3) "" else jalvedorSubtitles.getOrNull(1).orEmpty()

/** The bet slip's subtitle lookups, called as OutcomeSubtitles.getFirstSubtitle(outcome). */
object OutcomeSubtitles {
    fun getFirstSubtitle(outcome: OutcomeBaseModel) = outcome.getFirstSubtitle()
    fun getSecondSubtitle(outcome: OutcomeBaseModel) = outcome.getSecondSubtitle()
}
