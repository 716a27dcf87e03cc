/*
 * Draws one loading placeholder row: a full-width rounded box filled with the theme's skeleton
 * base colour and animated by the shimmer it is given.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer

/** One placeholder row of a list that is still loading, animated by the list's shared [shimmer]. */
@Composable
fun ShimmerListItem(shimmer: Shimmer) {
    // Modifiers apply in order. Padding comes first, so the 56dp height and the fill belong to the
    // inset box, and the row takes 72dp in total. The shimmer comes before the background, so the
    // fill is drawn inside the shimmer effect.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(56.dp)
            .shimmer(shimmer)
            .background(LocalValueFactoryHolder.localValueFactory.current.skeletonBase.asColor(), RoundedCornerShape(8.dp)),
    )
}
