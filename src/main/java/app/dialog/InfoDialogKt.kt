package app.dialog

import app.theme3.asColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.ui.button2.CardVariants
import graphics.Painter
import layout.BoxScope2
import resources.PainterResources
import style.DialogColorsFactory
import app.theme2.LocalValueFactoryHolder

/**
 * title, subtitle, description and onClick have no defaults, so callers must pass them, even if
 * the value is null.
 */
@Composable
fun InfoDialog(
    title: String?,
    subtitle: String?,
    onDismiss: (() -> Unit)? = {},
    listener: DialogProperties? = DialogProperties(),
    description: String?,
    supportingText: String = "",
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)? = null,
    icon: Painter = PainterResources.painter(R.drawable.ic_vector_info_fill)
) {
    InfoDialogFrame(
        onDismiss,
        listener
    ) {
        // The test tags carry the infoDialog prefix, which keeps them apart from the error
        // dialog's buttons.
        DialogComponents.DialogBody(
            title = title,
            subtitle = subtitle,
            icon = icon,
            iconDescription = "info icon",
            collectionImages = null,
            description = description,
            supportingText = supportingText,
            onClick = onClick,
            onLongClick = onLongClick,
            buttonTestingTagPositive = "infoDialogButtonPositive",
            buttonTestingTagNegative = "infoDialogButtonNegative",
        )
    }
}

@Composable
fun InfoDialogFrame(
    function: (() -> Unit)?,
    listener: DialogProperties?,
    content: @Composable BoxScope2.() -> Unit,
) {
    // The frame border is 1 dp wide and takes its colour from the current theme's info border
    // value.
    val floatingFrameColors = DialogColorsFactory.create(
        1.dp,
        LocalValueFactoryHolder.localValueFactory.current.alertInfo.asColor()
    )
    // The background is the shared dialog colour, while the content and container colours are
    // info-specific.
    val colorScheme = LocalValueFactoryHolder.localValueFactory.current
    val colorScheme2 = LocalValueFactoryHolder.localValueFactory.current
    val colorScheme3 = LocalValueFactoryHolder.localValueFactory.current
    // The button styles come from the card variants rather than the button colour factory used by
    // the error frame.
    val rememberFilledColors = CardVariants.rememberFilledCardColors()
    val rememberOutlinedColors = CardVariants.rememberOutlinedCardBorder()
    DialogComponents.DialogFrame(
        floatingFrameColors = floatingFrameColors,
        backgroundColor = colorScheme.dialogBackground(),
        contentColor = colorScheme2.infoContent(),
        containerColor = colorScheme3.infoContainer(),
        buttonStylePositive = rememberFilledColors,
        buttonStyleNegative = rememberOutlinedColors,
        modifier = 0.0f,
        function = 0.0f,
        shape = null,
        onDismiss = function,
        dismissOnClickOutside = listener,
        animationKey = "infoDialog",
        content = { content() }
    )
}
