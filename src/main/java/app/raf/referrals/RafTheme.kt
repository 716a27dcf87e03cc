/*
 * Holds the referral screens' font family and wraps content in a theme whose text styles switch to
 * that family.
 */
package app.raf.referrals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.ui.widgets.ThemedContainer

object RafTheme {

    val fontFamily = FontFamily(
        Font(R.font.adelle_regular),
        Font(R.font.adelle_light, FontWeight.Light),
        Font(R.font.adelle_bold, FontWeight.Bold)
    )

    @Composable
    fun provideRafTheme(content: @Composable () -> Unit) {

        // RafTypography reads the app theme in force at this call site through currentComposer.
        ThemedContainer(
            theme = RafTypography(currentComposer),
            content = { ContentInvoker(content).invoke() }
        )
    }

}
