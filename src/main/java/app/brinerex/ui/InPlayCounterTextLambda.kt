package app.brinerex.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalValueFactoryHolder

// Shows the counter value as text in the theme's e1 colour.
val inPlayCounterTextLambda: @Composable (Int) -> Unit = { num ->
    Text(
        text = num.toString(),
        color = LocalValueFactoryHolder.localValueFactory.current.e1,
    )
}
