package app.brinerex.ui

import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import app.compose.ui.AwardList
import renbelor.award.CtcAwardModel
import renbelor.award.CtcAwardStatus
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Item content that renders an [AwardList] for the group at the given index.
 */
internal fun groupRowContent(
    groups: List<CtcAwardModel>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val group = groups[index]
    val awards = group.code
    val isTicketTypeOpen = group.status == CtcAwardStatus.Open
    val modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 16.dp, vertical = 4.dp)
    AwardList(
        awards,
        group.torsaVikDetail,
        isTicketTypeOpen,
        modifier = modifier.animateItem(
            fadeInSpec = null,
            fadeOutSpec = null,
            placementSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1)),
        ),
    )
}
