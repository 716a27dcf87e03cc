/*
 * Returns a row-scoped composable that shows the translated log-out label as secondary text.
 */
package app.myaccount

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.textfield.SecondaryText

fun SecondaryButtonContent(
    state: MyAccountTranslations
): @Composable RowScope.() -> Unit = {
    SecondaryText(
        text = state.logOut,
    )
}
