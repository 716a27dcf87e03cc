/*
 * Supplies the ripple configuration the top app bar's buttons provide: the theme's dark overlay
 * colour with fixed per-state alphas.
 */
package app.home.topappbar

import app.theme3.asColor
import app.theme2.LocalValueFactoryHolder
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable

/**
 * In RippleAlpha's parameter order the alphas are dragged 0.16, focused 0.24, hovered 0.08 and
 * pressed 0.24.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun defaultStyle(): RippleConfiguration = RippleConfiguration(
    LocalValueFactoryHolder.localValueFactory.current.overlayDark.asColor(),
    RippleAlpha(
        0.16f,
        0.24f,
        0.08f,
        0.24f,
    ),
)
