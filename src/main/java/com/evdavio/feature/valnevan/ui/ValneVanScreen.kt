/*
 * Renders the account self-closure page: a top bar, a scrollable body of long text with an expand
 * toggle, a close button below it, and optional success and error dialogs. Everything shown comes
 * from one ValneVanUiState, and every user action goes back out through a callback, so the caller
 * owns all state changes. Link taps in the body go out through onOpenUri. When the caller then
 * sets uriToOpen, the screen opens it with the platform URI handler and reports back through
 * onUriOpened.
 */
package com.evdavio.feature.valnevan.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dialog.ErrorDialog
import app.dialog.SuccessDialog
import androidx.compose.ui.res.stringResource
import app.theme.AppThemeKey
import app.ui.button.PrimaryButton
import app.ui.lambdas.TopAppBar
import app.ui.modifier.preventMultipleClicks
import app.ui.widgets.ChevronToggle
import app.ui.widgets.LinkText
import com.evdavio.feature.valnevan.R

// Sample translations with the raw translation keys and copy
private val previewTranslations = ValneVanUiState.Translations(
    title = "gdpr.account_closure.title",
    shortDescription = "gdpr.account_closure.short_description",
    longDescription = "We are sorry to hear that you'd like to close your account.\r\n\r\nWhen you press the button below, your %{brand} account %{account} will be closed.\r\n\r\nPlease note that by law, we must keep basic information about you after you cease being customer with respect to your Personal Data for a minimum of 5 years, the retention period determined by Anti-Money Laundering Regulations.\r\n\r\nWe only keep this information for as long as necessary to fulfil the purposes we collected it for, including for the purposes of satisfying any legal, accounting, or reporting requirements.\r\nFor further information please refer to the section \u201cFor how long do you retain my data?\u201d of our <a href='%{link}'>Privacy Notice</a> statement.",
    reopeningInfo = "<b>Further information</b>\r\n\r\nIf you'd like to take a break from gambling, we offer Time-Out and Self-Exclusion options. Please check <a href='%{sg_link}'>here</a>, where you can also see the other Safer Gambling tools that we offer.\r\n\r\nIf you want to reopen your account, contact us via email at %{email} or through our <a href='%{live_link}'>Live chat</a>. We're available 24/7 and always happy to help.",
    buttonTitle = "gdpr.account_closure.delay_button",
    buttonDescription = "gdpr.account_closure.delay_button",
    confirmationMessage = "gdpr.account_closure.confirmation_message",
    confirmationButton = "gdpr.account_closure.confirmation_button",
)

/**
 * The dialogs are composed after TopAppBar, alongside the page rather than instead of it, each
 * only while its show flag is set.
 */
@Composable
internal fun ValneVanScreen(
    uiState: ValneVanUiState,
    selfClosureClick: () -> Unit,
    onBackPressed: () -> Unit,
    onSuccessDialogDismissRequest: () -> Unit,
    onErrorDialogDismissRequest: () -> Unit,
    onOpenUri: (uri: String) -> Unit,
    onUriOpened: () -> Unit,
) {
    TopAppBar(
        title = uiState.translations.title,
        onBackPressed = onBackPressed,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 24.dp,
                        horizontal = 16.dp,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives the text all the height the button leaves, so the button stays
                // at the bottom and only the text area scrolls.
                SectionText(
                    modifier = Modifier.weight(1f),
                    longDescription = uiState.translations.longDescription,
                    reopeningInfo = uiState.translations.reopeningInfo,
                    onLinkClick = onOpenUri,
                )
                // The button is enabled only while selfCloseInProgress is false, since
                // ValneVanButton passes the negation of its enabled argument.
                ValneVanButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    title = uiState.translations.buttonTitle,
                    description = uiState.translations.buttonDescription,
                    enabled = uiState.selfCloseInProgress,
                    onClick = selfClosureClick,
                )
            }
        },
    )

    // Dismissing and pressing the button both report through the same callback, so the dialog
    // stays until the caller clears showErrorDialog.
    if (uiState.showErrorDialog) {
        ErrorDialog(
            subtitle = stringResource(R.string.common_error_something_went_wrong),
            description = stringResource(R.string.common_ok),
            onDismiss = onErrorDialogDismissRequest,
            onClick = onErrorDialogDismissRequest,
        )
    }

    // Works like the error dialog: the text comes from translations, and both actions call
    // onSuccessDialogDismissRequest.
    if (uiState.showSuccessDialog) {
        SuccessDialog(
            subtitle = uiState.translations.confirmationMessage,
            description = uiState.translations.confirmationButton,
            onClick = onSuccessDialogDismissRequest,
            onPrimaryClick = onSuccessDialogDismissRequest,
        )
    }

    // This runs on every composition while uriToOpen holds a non-blank value, so the URI would be
    // opened again on each recomposition until the caller clears it; onUriOpened gives the caller
    // that chance. A null or blank value opens nothing and does not call onUriOpened.
    uiState.uriToOpen?.let { uri ->
        if (uri.isNotBlank()) {
            LocalUriHandler.current.openUri(uri)
            onUriOpened()
        }
    }
}

/**
 * The enabled flag works inverted. Passing false gives an active button whose taps call onClick,
 * and passing true gives a disabled button whose taps do nothing.
 */
@Composable
internal fun ValneVanButton(
    title: String,
    description: String,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember(::MutableInteractionSource),
    onClick: () -> Unit,
) {
    // PrimaryButton gets an empty onClick, so taps are handled by the preventMultipleClicks
    // modifier on the inner Column. That modifier is handed the same interactionSource as the
    // button.
    PrimaryButton(
        modifier = modifier.testTag("valneVan_closeButton"),
        interactionSource = interactionSource,
        enabled = !enabled,
        onClick = {},
    ) {
        // The handler repeats the inverted check, so a tap that reaches this Column while enabled
        // is true is dropped.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .preventMultipleClicks(interactionSource) { if (!enabled) onClick() },
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title is cut to one line and the description below to two, both ellipsized.
            // openUri is a no-op, so any link markup in the button text is not followed.
            LinkText(
                text = title,
                style = AppThemeKey.current.title(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                openUri = {},
            )
            LinkText(
                text = description,
                style = AppThemeKey.current.caption(),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                openUri = {},
            )
        }
    }
}

/**
 * Shows a collapsible long description followed by the full reopening info, with both scrolling
 * together in one column.
 */
@Composable
private fun SectionText(
    modifier: Modifier,
    longDescription: String,
    reopeningInfo: String,
    onLinkClick: (uri: String) -> Unit,
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The expansion flag lives only in composition and not in ValneVanUiState, so it
            // starts collapsed each time this section enters composition.
            val moreTextExpanded = remember { mutableStateOf(false) }
            // Each "\r\n" pair becomes "<br>", so the translation's "\r\n\r\n" paragraph gap turns
            // into "<br><br>", while a lone "\n" is left as is. Collapsed, the text stops at 8
            // lines; expanded, maxLines is Int.MAX_VALUE, and animateContentSize animates the
            // height change.
            LinkText(
                text = longDescription.replace("\r\n", "<br>"),
                modifier = Modifier.animateContentSize(),
                style = AppThemeKey.current.body(),
                maxLines = if (moreTextExpanded.value) Int.MAX_VALUE else 8,
                overflow = TextOverflow.Ellipsis,
                openUri = onLinkClick,
            )
            // The toggle flips the flag, which switches maxLines above and re-lays out the text.
            ChevronToggle(
                expanded = moreTextExpanded.value,
                onClick = { moreTextExpanded.value = !moreTextExpanded.value },
            )
        }
        // Uses the same line-break conversion as the long description, but with no line limit and
        // no toggle.
        LinkText(
            text = reopeningInfo.replace("\r\n", "<br>"),
            openUri = onLinkClick,
        )
    }
}
