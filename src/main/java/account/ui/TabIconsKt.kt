/*
 * Maps each award type to the painter used as its tab icon; the when has no else, so a new award
 * type needs its own branch here.
 */
package account.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.models.ColumnGroup

@Composable
fun ColumnGroup.AwardType.tabIcon(): Painter =
    when (this) {
        ColumnGroup.AwardType.Corners -> painterResource(2131231599)
        ColumnGroup.AwardType.Cards -> painterResource(2131231606)
        ColumnGroup.AwardType.ShotsOnTargets -> painterResource(2131232025)
        ColumnGroup.AwardType.SportsTrophy -> painterResource(2131231608)
    }
