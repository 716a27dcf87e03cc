/*
 * Keeps one composable lambda that draws the detailed add drawable as a 24 dp icon, untinted and
 * without a content description. TagChip uses it as its icon button content.
 */
package app.casino.filter

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object SmallIconHolder {
    val smallIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_add_detailed), contentDescription = null,
            modifier = Modifier
                .size(24.dp)
        , tint = Color.Unspecified
        )
    }
}
