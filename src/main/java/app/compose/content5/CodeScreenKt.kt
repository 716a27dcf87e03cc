/*
 * Stacks one code card per award in a vertically scrollable column. Each card gets the award's
 * detail text as its description and the award's code groups as its numbers.
 */
@file:JvmName("CodeScreenKt")

package app.compose.content5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import renbelor.award.CtcAwardModel

@Composable
fun renderCodeScreen(codes: ArrayList<CtcAwardModel>, modifier: Modifier) {
    // The scrollbar and the scroll modifiers share this one state, which keeps the bar in step
    // with the content's scroll position.
    val state = rememberScrollState()
    // The intrinsic minimum width sizes the column to its children, so each card's fillMaxWidth
    // fills that width rather than the whole screen.
    Column(
        modifier = modifier
            .verticalScrollbar(state)
            .verticalScroll(state)
            .width(IntrinsicSize.Min),
        horizontalAlignment = Alignment.Start,
    ) {
        // Cards follow the list order, and an empty list leaves an empty column.
        codes.forEach { award ->
            val description = award.torsaVikDetail
            val code = award.code
            renderCodeCard(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(R.dimen.code_card_horizontal_padding),
                        vertical = dimensionResource(R.dimen.code_card_vertical_padding)
                    )
                    .fillMaxWidth(), description = description, code = code
            )
        }
    }
}
