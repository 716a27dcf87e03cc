/*
 * Builds the end-of-transaction card for the cashier UI. EndTransactionMessageCard installs a
 * content color, an override color and both button color sets as composition locals, then draws
 * its content column inside CashierSurface. EndTransactionDialog and EndTransactionCard each read
 * theme tokens from LocalValueFactoryHolder, convert them with asColor, and pass them to that
 * card. The dialog delegates its body to EndTransactionMessageContent, while the card fills it
 * with IconDialogContent in success styling.
 */
package app.cashier.ui2

import app.theme3.asColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dialog.IconDialogContent
import androidx.compose.foundation.layout.ColumnScope as RightPanelTopLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme2.LocalValueFactoryHolder
import app.ui.button2.ButtonColorFactory
import app.ui.button2.ButtonDefaults as ButtonColorLocals
import app.ui.button2.FilledButtonColors
import app.ui.button2.OutlinedButtonColors
import androidx.compose.material3.LocalContentColor as ColorLocal

/**
 * Nullable color slot that reads as null when no provider sits above the reader;
 * EndTransactionMessageCard provides its borderColor here. Because it is a static local, providing
 * a new value recomposes the whole provided subtree instead of only the places that read it.
 */
val LocalContentOverride: ProvidableCompositionLocal<Color?> = staticCompositionLocalOf { null }

@Composable
fun EndTransactionMessageCard(
    border: BorderStroke,
    background: Color,
    stroke: Color,
    borderColor: Color,
    filledButtonColors: FilledButtonColors,
    outlinedButtonColors: OutlinedButtonColors,
    endMargin: Dp = 16.dp,
    startMargin: Dp = 16.dp,
    topMargin: Dp = 16.dp,
    shape: Shape = RoundedCornerShape(15.dp),
    content: @Composable RightPanelTopLayout.() -> Unit
) {
    // The providers must wrap CashierSurface so that everything inside content, buttons included,
    // picks up stroke as its content color and the passed button colors rather than any values
    // provided higher up.
    CompositionLocalProvider(
        ColorLocal provides stroke,
        LocalContentOverride provides borderColor,
        ButtonColorLocals.FilledColorsLocal provides filledButtonColors,
        ButtonColorLocals.OutlinedColorsLocal provides outlinedButtonColors
    ) {
        // The start margin pads the card's column and the top margin spaces its children.
        CashierSurface(
            shape = shape,
            color = background,
            border = border,
            elevation = 0f,
            padding = startMargin.value,
            spacing = topMargin.value,
            content = content
        )
    }
}

@Composable
fun EndTransactionDialog(
    transactionStatusMessage: String?,
    userCurrencyAmountText: String?,
    depositId: String?,
    onCloseClicked: () -> Unit
) {
    val colors = LocalValueFactoryHolder.localValueFactory.current
    val border = BorderStroke(1.dp, colors.borderDefault.asColor())
    // Filled and outlined button colors are ButtonColorFactory's remembered defaults, so this
    // dialog customises only the border, surface, text and override colors.
    val filledButtonColors = ButtonColorFactory.rememberFilledColors()
    val outlinedButtonColors = ButtonColorFactory.rememberOutlinedColors()

    EndTransactionMessageCard(
        border = border,
        background = colors.surfacePrimary.asColor(),
        stroke = colors.contentPrimary.asColor(),
        borderColor = colors.iconSecondary.asColor(),
        filledButtonColors = filledButtonColors,
        outlinedButtonColors = outlinedButtonColors,
        content = {
            EndTransactionMessageContent(
                transactionStatusMessage,
                userCurrencyAmountText,
                depositId,
                onCloseClicked
            )
        }
    )
}

@Composable
fun EndTransactionCard(
    endTransactionTitle: String?,
    endTransactionDescription: String?,
    amount: String?,
    negativeButtonText: String?,
    onClose: () -> Unit
) {
    val colors = LocalValueFactoryHolder.localValueFactory.current
    // The border, the override color and the outlined-button border all use iconSuccess, which
    // gives the card its success look; disabled outlined buttons use borderDefault and
    // buttonDisabledContent instead.
    val border = BorderStroke(1.dp, colors.iconSuccess.asColor())
    val defaultCardColors = ButtonColorFactory.rememberFilledColors()
    val defaultOutlinedButtonColors = OutlinedButtonColors(
        borderColor = colors.iconSuccess.asColor(),
        contentColor = colors.contentPrimary.asColor(),
        disabledBorderColor = colors.borderDefault.asColor(),
        disabledContentColor = colors.buttonDisabledContent.asColor()
    )

    // Each null argument gets a fallback: a null title shows success_transaction_message and a
    // null button label shows continue_text. The subtitle prefers the description, and amount is
    // formatted into sportsmatrix_green only when the description is null. So description=null
    // with amount="10" yields that string filled with "10", and when both are null the subtitle
    // stays null.
    EndTransactionMessageCard(
        border = border,
        background = colors.surfacePrimary.asColor(),
        stroke = colors.contentPrimary.asColor(),
        borderColor = colors.iconSuccess.asColor(),
        filledButtonColors = defaultCardColors,
        outlinedButtonColors = defaultOutlinedButtonColors,
        content = {
            IconDialogContent(
                title = endTransactionTitle ?: stringResource(R.string.success_transaction_message),
                subtitle = endTransactionDescription ?: amount?.let {
                    stringResource(R.string.sportsmatrix_green, amount)
                },
                iconPainter = painterResource(R.drawable.ic_succes),
                iconContentDescription = "success icon info",
                negativeButtonText = negativeButtonText ?: stringResource(R.string.continue_text),
                onNegativeClick = onClose,
                positiveButtonTestTag = "",
                negativeButtonTestTag = ""
            )
        }
    )
}
