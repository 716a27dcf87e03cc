/*
 * Keeps one reusable composable lambda that draws the banner hero drawable as an icon placed in a
 * RowScope slot.
 */
package app.casino.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object BannerIconHolder {
    /**
     * The size is fixed at 84 by 76 dp, and Color.Unspecified leaves the drawable's own colours
     * untinted.
     */
    val bannerIconLambda: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_banner_hero),

            contentDescription = null,

            modifier = Modifier
                .size(width = 84.dp, height = 76.dp),
            tint = Color.Unspecified
        )
    }
}
