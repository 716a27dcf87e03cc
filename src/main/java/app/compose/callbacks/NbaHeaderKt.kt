@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.compose.callbacks

import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import app.home.topappbar.defaultStyle

@Composable
fun TitleButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Supplies defaultStyle() as the ripple configuration read by the ripple() inside
    // NbaHeaderContent.
    CompositionLocalProvider(LocalRippleConfiguration provides defaultStyle()) {
        NbaHeaderContent(modifier = modifier, onClick = onClick)
    }
}
