package app.home.topappbar

import X6.LocalAppColors
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable

/**
 * Reads LocalAppColors, so it must be called during composition. The alphas are dragged 0.16,
 * focused 0.24, hovered 0.08 and pressed 0.24.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun defaultStyle(): RippleConfiguration = RippleConfiguration(
    LocalAppColors.current.rippleColor,
    RippleAlpha(
        0.16f,
        0.24f,
        0.08f,
        0.24f,
    ),
)
