package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.unit.sp
import ui.fonts.AppFonts

/** Material's text styles in the app's font, for the MaterialTheme that ThemedContainer opens. */
object PortalColors {
    val typography = Typography(defaultFontFamily = AppFonts.fontFamily)

    /** Body text of the portal's question lists and dialogs. */
    val textSize = 14.sp

    /** Title above each support card. */
    val cardTitleFontSize = 18.sp

    /** Bold value of a label/value row, and the larger one that shows a code. */
    val ValueTextSize = 16.sp
    val CodeTextSize = 20.sp
}
