package app.brinerex.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Box content that crossfades between counter values.
fun CounterNumberContent(
    counterState: MutableState<Int>
): @Composable BoxScope.() -> Unit = {
    val countValue = counterState.value
    val tweenSpec = tween<Float>(
        durationMillis = 500
    )
    val modifier = Modifier.align(Alignment.Center)
    Crossfade(
        targetState = countValue,
        modifier = modifier,
        animationSpec = tweenSpec,
        label = "numberAnimation",
        content = InPlayCounterComposables.inPlayCounterContent
    )
}
