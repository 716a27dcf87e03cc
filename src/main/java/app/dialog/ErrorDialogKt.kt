package app.dialog

import app.theme3.asColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.ui.button2.ButtonColorFactory
import graphics.Painter
import layout.BoxScope2
import resources.PainterResources
import style.DialogColorsFactory
import app.theme2.LocalValueFactoryHolder

/**
 * onDismiss defaults to a no-op lambda, not null, so passing null explicitly is a different input.
 * Both it and listener go straight to the frame.
 */
@Composable
public fun ErrorDialog(
    title: String? = null,
    subtitle: String? = null,
    onDismiss: (() -> Unit)? = {},
    listener: DialogProperties? = DialogProperties(),
    description: String = "",
    supportingText: String = "",
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    icon: Painter = PainterResources.painter(R.drawable.ic_vector_error_fill)
) {
    ErrorDialogFrame(onDismiss, listener) {
        // The test tags carry the errorDialog prefix, which keeps them apart from the info
        // dialog's buttons.
        DialogComponents.DialogBody(
            title = title,
            subtitle = subtitle,
            icon = icon,
            iconDescription = "error icon",
            collectionImages = null,
            description = description,
            supportingText = supportingText,
            onClick = onClick,
            onLongClick = onLongClick,
            buttonTestingTagPositive = "errorDialogButtonPositive",
            buttonTestingTagNegative = "errorDialogButtonNegative",
        )
    }
}

@Composable
public fun ErrorDialogFrame(
    function: (() -> Unit)?,
    listener: DialogProperties?,
    content: @Composable BoxScope2.() -> Unit,
) {
    // The frame border is 1 dp wide and takes its colour from the current theme's error border
    // value.
    val floatingFrameColors = DialogColorsFactory.create(
        1.dp,
        LocalValueFactoryHolder.localValueFactory.current.alertError.asColor()
    )
    // The background is the shared dialog colour, while the content and container colours are
    // error-specific.
    val colorScheme = LocalValueFactoryHolder.localValueFactory.current
    val colorScheme2 = LocalValueFactoryHolder.localValueFactory.current
    val colorScheme3 = LocalValueFactoryHolder.localValueFactory.current
    // The positive button gets the filled style and the negative button gets the outlined one.
    val rememberFilledColors = ButtonColorFactory.rememberFilledColors()
    val rememberOutlinedColors = ButtonColorFactory.rememberOutlinedColors()
    // animationKey "errorDialog" differs from the info frame's key.
    DialogComponents.DialogFrame(
        floatingFrameColors = floatingFrameColors,
        backgroundColor = colorScheme.dialogBackground(),
        contentColor = colorScheme2.errorContent(),
        containerColor = colorScheme3.errorContainer(),
        buttonStylePositive = rememberFilledColors,
        buttonStyleNegative = rememberOutlinedColors,
        modifier = 0.0f,
        function = 0.0f,
        shape = null,
        onDismiss = function,
        dismissOnClickOutside = listener,
        animationKey = "errorDialog",
        content = { content() },
    )
}
