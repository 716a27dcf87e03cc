package cardstyle

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** A card's elevation given as one value, for every state of the card. */
object CardElevationDefaults {
    @Composable
    fun elevation(elevation: Dp): CardElevation = CardDefaults.cardElevation(defaultElevation = elevation)
}
