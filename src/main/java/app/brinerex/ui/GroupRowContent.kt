package app.brinerex.ui

import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.M_2
import androidx.compose.foundation.layout.Q_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import app.compose.ui.AwardList
import renbelor.award.CtcAwardModel
import renbelor.award.CtcAwardStatus
import e0.LazyItemScope

/**
 * Item content that renders an [AwardList] for the group at the given index.
 */
internal fun groupRowContent(
    groups: List<CtcAwardModel>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val group = groups[index]
    val awards = group.numberRows
    val isTicketTypeOpen = group.status == CtcAwardStatus.Open
    val modifier = M_2.g(Q_2.e(Modifier, 1f), 16f, 4f)
    AwardList(
        awards,
        group.title,
        isTicketTypeOpen,
        modifier = animatePlacement(
            modifier,
            spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1)),
        ),
    )
}
