package app.brinerex.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor

// Shows the counter value as text in the theme's live-fixture content colour.
val inPlayCounterTextLambda: @Composable (Int) -> Unit = { num ->
    Text(
        text = num.toString(),
        color = LocalValueFactoryHolder.localValueFactory.current.fixtureLiveContent.asColor(),
    )
}
