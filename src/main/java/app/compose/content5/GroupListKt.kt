/*
 * Lays out a code's groups side by side in one full-width row, spacing them evenly and aligning
 * them to the top. Each group is drawn by renderGroup.
 */
@file:JvmName("GroupListKt")

package app.compose.content5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import renbelor.award.CtcAwardNumberModel

@Composable
fun renderGroupList(
    modifier: Modifier,
    code: List<List<CtcAwardNumberModel>>
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.code_line_spacing)),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Groups keep their list order, and an empty code list renders an empty padded row.
        code.forEach { group ->
            renderGroup(group = group)
        }
    }
}
