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
import app.layout.RightPanelTopLayout
import app.media.PainterResources
import app.media.StringResources
import app.theme2.LocalValueFactoryHolder
import app.ui.button2.ButtonColorFactory
import app.ui.button2.ButtonColorLocals
import app.ui.button2.ClickableCardFactory
import app.ui.button2.FilledButtonColors
import app.ui.button2.OutlinedButtonColors
import app.ui.content.ColorLocal

/**
 * Static local with a null default, so null means "no override". Readers aren't tracked, so a new
 * value recomposes everything under the provider.
 */
val LocalContentOverride: ProvidableCompositionLocal<Color?> = staticCompositionLocalOf { null }

/**
 * Shared frame for end-of-transaction cards. Margins default to 16dp and corners to 15dp.
 */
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
    // Stroke goes to ColorLocal and borderColor to LocalContentOverride. Providing them around the
    // surface makes the content and its buttons read these colors instead of the enclosing
    // defaults.
    CompositionLocalProvider(
        ColorLocal provides stroke,
        LocalContentOverride provides borderColor,
        ButtonColorLocals.FilledColorsLocal provides filledButtonColors,
        ButtonColorLocals.OutlinedColorsLocal provides outlinedButtonColors
    ) {
        CashierSurface(
            shape = shape,
            background = background,
            border = border,
            topMargin = topMargin,
            startMargin = startMargin,
            endMargin = endMargin,
            content = content
        )
    }
}

/**
 * Neutral variant built from the message palette. The nullable texts are passed through to the
 * content unchanged.
 */
@Composable
fun EndTransactionDialog(
    transactionStatusMessage: String?,
    userCurrencyAmountText: String?,
    depositId: String?,
    onCloseClicked: () -> Unit
) {
    val colors = LocalValueFactoryHolder.localValueFactory.current
    val border = BorderStroke(1.dp, colors.messageBorder())
    val filledButtonColors = ButtonColorFactory.rememberFilledColors()
    val outlinedButtonColors = ButtonColorFactory.rememberOutlinedColors()

    EndTransactionMessageCard(
        border = border,
        background = colors.surfacePrimary.asColor(),
        stroke = colors.messageContent(),
        borderColor = colors.messageSecondaryContent(),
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

/**
 * Success variant. A null title or button text falls back to a string resource. The subtitle
 * prefers the description, then the amount formatted into a resource, and is null when both are
 * null.
 */
@Composable
fun EndTransactionCard(
    endTransactionTitle: String?,
    endTransactionDescription: String?,
    amount: String?,
    negativeButtonText: String?,
    onClose: () -> Unit
) {
    val colors = LocalValueFactoryHolder.localValueFactory.current
    val border = BorderStroke(1.dp, colors.successBorder())
    val defaultCardColors = ClickableCardFactory.rememberCardColors()
    // Built from the success palette so the close button matches the success border. A new
    // instance is created on every recomposition.
    val defaultOutlinedButtonColors = OutlinedButtonColors(
        borderColor = colors.successButtonBorder(),
        gradientSpec = colors.successButtonBackground(),
        symbolSpec = colors.successButtonIcon(),
        text = colors.successButtonText()
    )

    EndTransactionMessageCard(
        border = border,
        background = colors.surfacePrimary.asColor(),
        stroke = colors.successContent(),
        borderColor = colors.successSecondaryContent(),
        filledButtonColors = defaultCardColors,
        outlinedButtonColors = defaultOutlinedButtonColors,
        content = {
            IconDialogContent(
                title = endTransactionTitle ?: StringResources.stringResource(R.string.success_transaction_message),
                subtitle = endTransactionDescription ?: amount?.let {
                    StringResources.stringResource(R.string.sportsmatrix_green, amount)
                },
                iconPainter = PainterResources.painterResource(R.drawable.ic_succes),
                iconContentDescription = "success icon info",
                negativeButtonText = negativeButtonText ?: StringResources.stringResource(R.string.continue_text),
                onNegativeButtonClicked = onClose,
                modifier = "",
                backgroundColor = ""
            )
        }
    )
}
