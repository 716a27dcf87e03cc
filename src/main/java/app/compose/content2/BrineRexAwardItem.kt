/*
 * Renders one how-to-play step as overlapping layers inside a Box. The step value is drawn large
 * and faded at the left centre, and the title and description are stacked in a Column pinned to
 * the bottom-start corner and indented 16dp. The colour scheme is read once from localValueFactory
 * and shared by all three Text calls.
 */
@file:JvmName("BrineRexAwardItem")

package app.compose.content2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.howtoplay.model.HowToPlayStepModel
import app.theme2.LocalValueFactoryHolder.localValueFactory
import androidx.compose.material3.Text
import app.theme3.asColor

@Composable
fun BrineRexAwardItem(model: HowToPlayStepModel, modifier: Modifier = Modifier) {
    // The TopStart alignment only applies to children without their own align; both children set
    // one explicitly, so it has no visible effect here.
    Box(modifier, contentAlignment = Alignment.TopStart) {
        val colorScheme = localValueFactory.current
        // At alpha 0.2f the 48sp step text acts as a faint backdrop behind the title, not as a
        // readable label.
        Text(
            text = model.step,
            modifier = Modifier
                .align(alignment = Alignment.CenterStart)
                .alpha(alpha = 0.2f),
            color = colorScheme.contentPrimary.asColor(),
            fontSize = 48.sp,
            lineHeight = 58.sp,
            fontWeight = FontWeight.Bold
        )
        // Unless the caller's modifier fixes the size, the Box takes the larger of its two
        // children's sizes. BottomStart therefore puts the title and description against the
        // bottom edge of that area, over the lower part of the step value.
        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .align(alignment = Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Text(
                    text = model.title,
                    modifier = Modifier
                        .align(alignment = Alignment.Start),
                    color = colorScheme.contentPrimary.asColor(),
                    fontSize = 18.sp,
                    lineHeight = 21.6.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.21.sp
                )
                Text(
                    text = model.description,
                    modifier = Modifier
                        .align(alignment = Alignment.Start),
                    color = colorScheme.bodyText.asColor(),
                    fontSize = 10.sp,
                    lineHeight = 12.sp,
                    letterSpacing = 0.21.sp
                )
            }
        )
    }
}
