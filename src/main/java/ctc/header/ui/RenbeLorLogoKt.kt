/*
 * Draws the header logo from the painter that LocalCtcResources supplies, with a fixed
 * accessibility description; the caller's modifier controls placement.
 */
@file:JvmName("RenbeLorLogoKt")

package ctc.header.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ctc.theme.LocalCtcResources

@Composable
fun RenbeLorLogo(
    modifier: Modifier
) {
    androidx.compose.foundation.Image(
        painter = LocalCtcResources.current.headerLogo(),
        contentDescription = "Crack the code header logo",
        modifier = modifier,
    )
}
