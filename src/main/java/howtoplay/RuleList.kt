/*
 * Stacks one RuleItem per config, in list order, in a start-aligned column with 12 dp between
 * rows; an empty list gives an empty column.
 */
package howtoplay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import torsavik.model.TorsaVikConfig

@Composable
fun RuleList(configs: List<TorsaVikConfig>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each item gets the default Modifier, so gaps come only from the column's spacing.
        configs.forEach { torsaVikConfig ->
            RuleItem(model = torsaVikConfig)
        }
    }
}
