/*
 * Builds the home screen's top app bar in Compose: a navigation icon on the left, a weighted
 * spacer, then either an inbox icon, a deposit button and an account icon with a warning count
 * when logged in, or log-in and sign-up buttons otherwise. HomeTopAppBar reads every choice from a
 * UI state object and every label from a translations object, and passes the click lambdas down to
 * the smaller composables unchanged. Each icon button shares clickableModifier for its small
 * circular tap target and provides the ripple configuration from defaultStyle, so presses use the
 * theme's dark overlay colour.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

@file:JvmName("HomeTopAppBarKt")
package app.home.topappbar

import app.theme3.asColor
import V6.AppButtonDefaults
import app.theme2.LocalValueFactoryHolder
import Y6.compactPadding
import Z6.PrimaryButton
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Fixed height of the bar's row; HomeTopAppBar applies it together with fillMaxWidth.
 */
val topAppBarHeight = 56.dp
/**
 * Inline content keyed by "bonus_icon": a Text given this map draws a 12 sp star, vertically
 * centred on the text line, wherever its annotated string embeds that id.
 */
val iconStyles = mapOf(
    "bonus_icon" to InlineTextContent(
        Placeholder(
            width = 12.sp,
            height = 12.sp,
            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
        ),
    ) {
        // A null content description marks the star as decorative for accessibility services.
        Icon(Icons.Filled.Star, contentDescription = null)
    },
)

/**
 * Account icon with a numeric badge; the badge lambda emits nothing unless the count is positive,
 * so 3 shows a badge reading 3 while 0 or a negative count shows no badge.
 */
@Composable
fun MenuButton(
    numberOfVerificationWarnings: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    ) {
    Box(contentAlignment = Alignment.TopStart,
        modifier = modifier) {
        // Scopes the themed ripple to this subtree, so the ripple() inside clickableModifier picks
        // up defaultStyle instead of the surrounding configuration.
        CompositionLocalProvider(LocalRippleConfiguration provides defaultStyle()) {
            BadgedBox(
                badge = {
                    if (numberOfVerificationWarnings > 0) {
                        Badge { Text(numberOfVerificationWarnings.toString()) }
                    }
                },
            ) {
                // The click target is the icon, through clickableModifier, not the whole BadgedBox
                // with its badge.
                Icon(
                    imageVector = Icons.Filled.AccountCircle,
                    contentDescription = null,
                    modifier = Modifier.clickableModifier(onClick),
                )
            }
        }
    }
}

/**
 * Stacks the balance text above the reference currency in a column whose whole area is one click
 * target.
 */
@Composable
fun BalanceSection(
    balance: String,
    referenceCurrency: String,
    showBalance: String,
    onUserInteraction: AccountDetailsPresenter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CompositionLocalProvider(LocalRippleConfiguration provides defaultStyle()) {
        Column(
            modifier = modifier.clickable(onClick = onClick),
        ) {
            Text(text = balance)
            Text(text = referenceCurrency)
        }
    }
}

/**
 * Shows a back arrow when showBack is true and a home icon otherwise; both variants call the same
 * onClick, so the caller decides what a tap means.
 */
@Composable
fun NavigationButton(
    showBack: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CompositionLocalProvider(LocalRippleConfiguration provides defaultStyle()) {
        // The caller's modifier is applied first and the shared tap target is appended after it,
        // so caller sizing or padding sits outside the circular clip.
        Icon(
            imageVector = if (showBack) Icons.AutoMirrored.Filled.ArrowBack else Icons.Filled.Home,
            contentDescription = null,
            modifier = modifier.then(Modifier.clickableModifier(onClick)),
        )
    }
}

/**
 * Picks logged-in or logged-out actions from state.loggedIn; layout choices come from state and
 * all visible text from translations.
 */
@Composable
fun HomeTopAppBar(
    state: HomeTopAppBarUiState,
    translations: HomeTopAppBarTranslations,
    onLogInClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onInboxClick: () -> Unit,
    onAccountClick: () -> Unit,
    onDepositClick: () -> Unit,
    onBrandImageClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Sets the default content colour for every icon and text below to the theme's header content
    // colour, so the children set no colour of their own.
    CompositionLocalProvider(LocalContentColor provides LocalValueFactoryHolder.localValueFactory.current.headerContent.asColor()) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .fillMaxWidth()
                .height(topAppBarHeight)
        ) {
            NavigationButton(showBack = state.showBack, onClick = onBrandImageClick)
            // The weighted spacer takes all remaining width, pushing the action buttons to the
            // trailing edge.
            Spacer(modifier = Modifier.weight(1f))
            if (state.loggedIn) {
                // The unread-mail flag reaches the inbox badge through DepositButton's enabled
                // parameter, and onAccountClick reaches MenuButton as onShowBalanceClick.
                DepositButton(
                    deposit = translations.deposit,
                    enabled = state.hasUnreadMail,
                    numberOfVerificationWarnings = state.numberOfVerificationWarnings,
                    onInboxClick = onInboxClick,
                    onShowBalanceClick = onAccountClick,
                    onDepositClick = onDepositClick,
                )
            } else {
                // The logged-out branch shows only the log-in and sign-up actions and no badges.
                LogInSignUpButtons(
                    logIn = translations.logIn,
                    signUp = translations.signUp,
                    onLogInClick = onLogInClick,
                    onSignUpClick = onSignUpClick,
                )
            }
        }
    }
}

/**
 * Envelope icon whose badge is a plain dot shown only when enabled is true; enabled does not
 * change whether the icon can be clicked.
 */
@Composable
fun AccountButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    ) {
    Box(modifier = modifier) {
        CompositionLocalProvider(LocalRippleConfiguration provides defaultStyle()) {
            BadgedBox(
                badge = {
                    if (enabled) {
                        Badge()
                    }
                },
            ) {
                Icon(
                    imageVector = Icons.Filled.Email,
                    contentDescription = null,
                    modifier = Modifier.clickableModifier(onClick),
                )
            }
        }
    }
}

/**
 * Lays out the inbox icon, deposit button and account menu left to right with 2 dp gaps; enabled
 * drives only the inbox badge and the warning count only the menu badge.
 */
@Composable
fun DepositButton(
    deposit: String,
    enabled: Boolean,
    numberOfVerificationWarnings: Int,
    onInboxClick: () -> Unit,
    onShowBalanceClick: () -> Unit,
    onDepositClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        AccountButton(modifier = Modifier, enabled = enabled, onClick = onInboxClick)
        // The test tag is the handle UI tests use to find the deposit action.
        PrimaryButton(
            onClick = onDepositClick,
            modifier = Modifier.testTag("homeTopAppBar_depositButton"),
            contentPadding = AppButtonDefaults.compactPadding,
        ) {
            Text(deposit)
        }
        // Arguments are positional: the warning count, then the click handler, leaving
        // MenuButton's modifier at its default.
        MenuButton(numberOfVerificationWarnings, onShowBalanceClick)
    }
}

/**
 * Log-in is a text button and sign-up a primary button, spaced 12 dp apart and vertically centred.
 */
@Composable
fun LogInSignUpButtons(
    logIn: String,
    signUp: String,
    onLogInClick: () -> Unit,
    onSignUpClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // The themed ripple is provided around the log-in button only, not around the sign-up
        // button.
        CompositionLocalProvider(LocalRippleConfiguration provides defaultStyle()) {
            TextButton(onClick = onLogInClick) {
                Text(logIn)
            }
        }
        PrimaryButton(
            onClick = onSignUpClick,
            modifier = modifier.testTag("homeTopAppBar_signUpButton"),
            contentPadding = AppButtonDefaults.compactPadding,
        ) {
            Text(signUp)
        }
    }
}

/**
 * Modifiers apply in order: the element is fixed at 20 dp, clipped to a circle so the ripple stays
 * round, made clickable, then padded 8 dp horizontally inside that area. Being composable lets it
 * call remember, so each call site keeps its own interaction source across recompositions.
 */
@Composable
fun Modifier.Companion.clickableModifier(onClick: () -> Unit): Modifier =
    this.then(
        this
            .size(20.dp)
            .clip(CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick)
            .padding(horizontal = 8.dp)
    )
