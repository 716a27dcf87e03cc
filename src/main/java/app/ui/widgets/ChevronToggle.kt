package app.ui.widgets

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.evdavio.R

/** A chevron button that points up while its section is expanded and down while it is collapsed. */
@Composable
fun ChevronToggle(expanded: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(
            painter = painterResource(if (expanded) R.drawable.ico_assets_arrows_up else R.drawable.ico_assets_arrows_down),
            contentDescription = if (expanded) "Collapse" else "Expand",
            tint = Color.Unspecified,
        )
    }
}
