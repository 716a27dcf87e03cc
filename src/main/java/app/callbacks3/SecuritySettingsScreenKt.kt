/*
 * Renders the security settings screen with Jetpack Compose. SecuritySettingsRoute gets the view
 * model and event bus from Koin, resolves every label into a SecuritySettingsTranslations, and
 * passes the collected state and two callbacks to SecuritySettingsContent. That function wraps
 * everything in a themed container and top app bar, then hands it on to ComposableContent. UI
 * events go back through onUiEvent to a SecuritySettingsNavigator, while switch toggles go
 * straight to the view model's biometricsTriggered. SecuritySettingItem is a reusable row with
 * either a switch or an arrow.
 */
@file:JvmName("SecuritySettingsScreenKt")

package app.callbacks3

import app.theme3.asColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.navigation.SecuritySettingsNavigator
import app.textfield.StyledText
import app.ui.lambdas.TopAppBar
import app.theme2.LocalValueFactoryHolder
import app.ui.widgets.ThemedContainer
import com.evdavio.core.bus.Bus
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * One tappable row with a bold title, an optional subtitle, and a trailing switch or arrow chosen
 * by enabled; the whole row calls onClick on tap even when a switch is shown.
 */
@Composable
fun SecuritySettingItem(
    title: String,
    subtitle: String = "",
    onClick: () -> Unit,
    enabled: Boolean = false,
    visible: Boolean = false,
    onChange: (Boolean) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .testTag("securitySettingsSampleTag")
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            Text(title, fontWeight = FontWeight.Bold)
            // A blank or whitespace-only subtitle, including the default empty one, renders no
            // second line.
            if (subtitle.isNotBlank()) {
                StyledText(subtitle)
            }
        }
        // enabled picks the trailing widget rather than disabling anything: the switch is always
        // interactive, shows visible as its checked state and reports toggles through onChange.
        if (enabled) {
            Switch(
                checked = visible,
                onCheckedChange = onChange,
                modifier = Modifier.testTag("securitySettingsSampleTag"),
                enabled = true,
                colors = SwitchDefaults.colors(
                    checkedTrackColor = LocalValueFactoryHolder.localValueFactory.current.switchTrackOn.asColor(),
                    uncheckedTrackColor = LocalValueFactoryHolder.localValueFactory.current.switchTrackOff.asColor(),
                ),
            )
        } else {
            // For rows without a switch, a fixed 12 dp arrow is tinted with the theme's secondary
            // icon colour.
            Icon(
                painter = painterResource(R.drawable.ic_arrow),
                contentDescription = "Arrow",
                modifier =
                    Modifier
                        .size(12.dp)
                        .testTag("securitySettingsSampleTag"),
                tint = LocalValueFactoryHolder.localValueFactory.current.iconSecondary.asColor(),
            )
        }
    }
}

/**
 * The opt-in is needed for testTagsAsResourceId, which is set on the modifier below.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SecuritySettingsRoute(
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val viewModel = koinViewModel<SecuritySettingsViewModel>()
    val bus = koinInject<Bus>()
    // remember keeps one navigator for this composition instead of building a new one on every
    // recomposition.
    val navigator = remember { SecuritySettingsNavigator(bus) }
    // Reading uiState.value below subscribes this composable, so each new state from the view
    // model recomposes the screen.
    val uiState = viewModel.state.collectAsState()
    // stringResource only works inside a composable, so the labels are resolved here and
    // SecuritySettingsContent receives plain strings.
    val translations =
        SecuritySettingsTranslations(
            title = stringResource(R.string.security_activity_settings_title),
            title2FA = stringResource(R.string.security_activity_settings_title2fa),
            subtitle2FA = stringResource(R.string.security_activity_settings_subtitle2fa),
            titleChangePassword =
            stringResource(
                R.string.security_activity_settings_title_change_password,
            ),
            titlePassKeys =
            stringResource(R.string.security_activity_settings_title_passkeys),
            subtitlePassKeys =
            stringResource(
                R.string.security_activity_settings_subtitle_passkeys,
            ),
            titleBiometric =
            stringResource(
                R.string.security_activity_settings_title_biometric,
            ),
            subtitleBiometric =
            stringResource(
                R.string.security_activity_settings_subtitle_biometric,
            ),
            titleSessions =
            stringResource(
                R.string.security_activity_settings_title_sessions,
            ),
        )
    // Every UI event, the back press included, goes to the navigator together with navigateBack.
    // testTagsAsResourceId exposes the test tags of descendant nodes as resource IDs for UI
    // automation.
    SecuritySettingsContent(
        uiState = uiState.value,
        translations = translations,
        onUiEvent = { event ->
            navigator.handle(event, navigateBack)
        },
        onCheckedChange = viewModel::biometricsTriggered,
        modifier = modifier.semantics { testTagsAsResourceId = true },
    )
}

@Composable
fun SecuritySettingsContent(
    uiState: SecuritySettingsUiState,
    translations: SecuritySettingsTranslations,
    onUiEvent: (SecuritySettingsEvent) -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    ThemedContainer {
        // The caller's modifier goes on the top app bar, and its back button becomes a BackPressed
        // event instead of calling navigation directly.
        TopAppBar(
            title = translations.title,
            onBackPressed = { onUiEvent(SecuritySettingsEvent.BackPressed) },
            modifier = modifier,
        ) {
            ComposableContent(uiState, onUiEvent, translations, onCheckedChange)
        }
    }
}
