/*
 * Gives Crossfade its per-status content: OPEN shows the active-codes label, and every other
 * status shows the flipping index counter with the see-your-codes text.
 */
package app.brinerex.ui

import androidx.compose.runtime.Composable
import app.banner.state.ZoneStatus
import app.calritro.MyCodesModel.Translations as Translations2

internal fun StatusContent(
    translations: Translations2,
    index: Int
): @Composable (ZoneStatus) -> Unit = { targetStatus ->
    when (targetStatus) {
        ZoneStatus.OPEN -> {
            TextLabel(text = translations.activeCodes)
        }

        else -> {
            codeLabelText(index = index, text = translations.seeYourCodes)
        }
    }
}
