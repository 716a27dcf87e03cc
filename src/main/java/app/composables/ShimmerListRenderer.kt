package app.composables

import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer

/**
 * Item content of a loading list: each item is one placeholder box, and all of them share the one [shimmer]
 * sweep (callbacks5.ActionCallback kind 3 fills a lazy list with them).
 */
fun ShimmerListRenderer(shimmer: Shimmer): @Composable LazyItemScope.(Int) -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .background(LocalValueFactoryHolder.localValueFactory.current.surfaceSecondary.asColor(), RoundedCornerShape(15.dp))
            .shimmer(shimmer)
    ) {}
}
