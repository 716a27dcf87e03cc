/*
 * Shows a CollapsingGroup at full width, with a click handler that ignores the string it receives.
 */
package app.competitions.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import menu.collapsing.CollapsingGroupItem
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun CompetitionsContentWrapper(
    competitionsData: CollapsingGroupItem,
) {
    // remember with no keys keeps one lambda instance across recompositions, so CollapsingGroup is
    // not handed a new callback each time.
    val onContentClick = remember {
        { _: String -> }
    }

    val modifier = Modifier.fillMaxWidth(1f)

    CollapsingGroup(
        group = competitionsData,
        onClick = onContentClick,
        modifier = modifier
    )
}
