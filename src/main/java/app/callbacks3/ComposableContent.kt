package app.callbacks3

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import auth.settings.BiometricsStatus

/**
 * Represents the main composable content for the Security Settings screen.
 *
 * This component builds the actual UI of the screen based on state,
 * text strings, and theme colors. It assembles all elements,
 * including action items and toggles.
 *
 * @param state Encapsulates the current UI data the screen should display.
 * @param onAction Handles any user actions like taps or navigation clicks.
 * @param strings Provides all the texts shown on screen.
 * @param onToggle Called when a toggle switch is turned on or off, sending the new value.
 */
@Composable
internal fun ComposableContent(
    state: SecuritySettingsUiState,
    onAction: (SecuritySettingsEvent) -> Unit,
    strings: SecuritySettingsTranslations,
    onToggle: (Boolean) -> Unit
) {
    // rememberScrollState keeps the scroll position across recompositions.
    val vScrollState = rememberScrollState()
    val colors = LocalValueFactoryHolder.localValueFactory.current // Access current theme colors for UI styling.

    // Modifier order matters here. background before padding also paints the outer 8dp gap. In the
    // card, clip comes before verticalScroll and background, so both the scrolled content and the
    // card colour stay inside the rounded corners.
    Row(
        modifier = Modifier
            .background(colors.backgroundDefault.asColor())
            .padding(8.dp)
    ) {
        // Main container that holds all the settings items.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .verticalScroll(vScrollState)
                .background(colors.fixtureCardBackground.asColor())
        ) {
            // Settings item for 2FA.
            SecuritySettingItem(
                title = strings.title,
                subtitle = strings.title2FA,
                modifier = Modifier.fillMaxWidth(),
                onClick = { onAction(if (state.is2FAEnabled) SecuritySettingsEvent.Open2FASettings else SecuritySettingsEvent.Open2FAOptin) }
            )

            // Each divider sits between two items, so no divider appears above the first item or
            // below the last.
            HorizontalDivider(color = colors.dividerLight.asColor()) // Divider to separate sections visually.

            // Settings item for Change Password.
            SecuritySettingItem(
                title = strings.titleChangePassword,
                modifier = Modifier.fillMaxWidth(),
                onClick = { onAction(SecuritySettingsEvent.OpenChangePassword) }
            )

            HorizontalDivider(color = colors.dividerLight.asColor())

            // Settings item for Pass Keys.
            SecuritySettingItem(
                title = strings.titlePassKeys,
                subtitle = strings.subtitlePassKeys,
                modifier = Modifier.fillMaxWidth(),
                onClick = { onAction(SecuritySettingsEvent.OpenPasskeys) }
            )

            // If biometrics are available on the device, show the biometric toggle.
            if (state.biometricsStatus == BiometricsStatus.AVAILABLE) {
                // This divider lives inside the condition. Hiding the toggle therefore leaves
                // exactly one divider between Pass Keys and Sessions.
                HorizontalDivider(color = colors.dividerLight.asColor())
                // Settings item for enabling or disabling biometric login.
                // Includes title, description, state, and handles user interaction.
                SecuritySettingItem(
                    title = strings.titleBiometric,
                    subtitle = strings.subtitleBiometric,
                    enabled = true,
                    visible = state.isBiometricsEnabled,
                    onChange = onToggle,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onAction(SecuritySettingsEvent.UnlockBiometric) }
                )
            }

            HorizontalDivider(color = colors.dividerLight.asColor())

            // Settings item for Sessions.
            SecuritySettingItem(
                title = strings.titleSessions,
                modifier = Modifier.fillMaxWidth(),
                onClick = { onAction(SecuritySettingsEvent.OpenActiveSessions) }
            )
        }

        // Check if state indicates we should navigate back.
        // If true, trigger the back navigation action.
        if (state.navigateBack) {
            // This runs in an effect, not directly during composition. It therefore fires
            // once each time navigateBack becomes true, not on every recomposition.
            LaunchedEffect(Unit) {
                onAction(SecuritySettingsEvent.BackPressed)
            }
        }
    }
}
