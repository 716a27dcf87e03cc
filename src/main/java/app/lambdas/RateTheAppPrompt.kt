package app.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ralbenia.CardSurface
import com.evdavio.feature.ratetheapp.ui.RateTheAppScreen

object RateTheAppPrompt {
    @JvmStatic
    @Composable
    fun RateTheAppContent(modifier: Modifier?, onClick: (Any) -> Unit) {
        // The passed modifier is not applied; the content always uses the default Modifier.
        val contentModifier = Modifier
        CardSurface {
            // Clicks are forwarded to onClick unchanged.
            RateTheAppScreen(
                modifier = contentModifier,
                onEventClick = onClick
            )
        }
    }
}
