package app.ui.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import theme.LocalAppColors
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * Label and icon both use secondaryButtonForeground, with a spacer between them in the button's
 * row.
 */
val secondaryButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(2132082899),
        color = LocalAppColors.current.secondaryButtonForeground,
    )
    Spacer(Modifier.width(5.dp))
    Icon(
        painter = painterResource(2131232376),
        contentDescription = "help_icon",
        tint = LocalAppColors.current.secondaryButtonForeground,
    )
}
