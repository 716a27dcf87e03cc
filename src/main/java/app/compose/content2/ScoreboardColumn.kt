/*
 * Lays out three award items as a podium: the first step sits centred on its own line, with the
 * second and third steps side by side below it, 40 dp apart.
 */
package app.compose.content2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.howtoplay.model.HowToPlayModel

@Composable
fun ScoreboardColumn(modifier: Modifier = Modifier, model: HowToPlayModel) {
    Column(modifier) {
        BrineRexAwardItem(model = model.firstStep, modifier = Modifier.align(alignment = Alignment.CenterHorizontally))
        val box = Alignment.CenterHorizontally
        // Centring the row as well keeps the pair directly under the first item.
        Row(Modifier.align(alignment = box)) {
            BrineRexAwardItem(model = model.secondStep)
            Spacer(Modifier.size(40.dp))
            BrineRexAwardItem(model = model.thirdStep)
        }
    }
}
