package app.market.ui

import androidx.compose.ui.graphics.Color
import app.theme3.ColorScheme
import app.theme3.asColor

/*
 * The outcome button's and icon badge's colours per state, read from the theme's colour scheme:
 * selected, enabled (the plain outcome colours) and disabled (the locked outcome colours).
 */
fun ColorScheme.outcomeSelectedBackground(): Color = getOutcomeSelectedBackground().asColor()
fun ColorScheme.outcomeEnabledBackground(): Color = outcomeBackground.asColor()
fun ColorScheme.outcomeDisabledBackground(): Color = outcomeLocked.asColor()
fun ColorScheme.outcomeDisabledText(): Color = outcomeLockedIcon.asColor()
fun ColorScheme.outcomeSelectedUnderline(): Color = outcomeSelectedBorder.asColor()
fun ColorScheme.outcomeUnderline(): Color = outcomeBorder.asColor()

fun ColorScheme.badgeSelectedBackground(): Color = getOutcomeSelectedBackground().asColor()
fun ColorScheme.badgeEnabledBackground(): Color = badgeBackground.asColor()
fun ColorScheme.badgeDisabledBackground(): Color = outcomeLocked.asColor()
fun ColorScheme.badgeSelectedBorder(): Color = outcomeSelectedBorder.asColor()
fun ColorScheme.badgeBorder(): Color = outcomeBorder.asColor()
fun ColorScheme.badgeSelectedText(): Color = outcomeSelectedContent.asColor()
fun ColorScheme.badgeEnabledText(): Color = badgeContent.asColor()
fun ColorScheme.badgeDisabledText(): Color = outcomeLockedIcon.asColor()
