package zone

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.shimmer.ShimmerScreen

/**
 * The zone screen while its state is loading: the shimmering placeholder cards. A null modifier
 * means the default one.
 */
@Composable
fun ZoneLoading(modifier: Modifier?) {
    ShimmerScreen(modifier ?: Modifier)
}
