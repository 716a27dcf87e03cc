/*
 * Shows a centered loading screen: the app icon above a spinning progress indicator, with both
 * indicator colors read from the current theme values.
 */
package app.competitions.ui

import app.theme3.asColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder

@Composable
internal fun Logo(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, then full size and 40dp of top padding. Centering then
    // happens in the padded area, so the block sits 20dp below the true center.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = 40.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is limited to 28dp tall but may span the full width.
        Image(
            painter = painterResource(R.drawable.instant_game_icon),
            contentDescription = "app_logo",
            modifier = Modifier
                .height(28.dp)
                .fillMaxWidth()
        )

        Spacer(Modifier.height(20.dp))
        // No progress value is passed, so the indicator spins without end.
        CircularProgressIndicator(
            color = LocalValueFactoryHolder.localValueFactory.current.progressIndicator.asColor(),
            trackColor = LocalValueFactoryHolder.localValueFactory.current.tabIndicatorTrack.asColor()
        )
    }
}
