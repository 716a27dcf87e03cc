/*
 * Renders the content of a close-account button inside a box scope: a title and a description
 * stacked in a column, optionally followed by a 20dp icon. All three use the theme's primary
 * button content color. Press state comes from the interaction source, and holding the press
 * triggers the click callback after a delay.
 */
package valnevan.bridge

import app.theme3.asColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.textfield.SecondaryText
import app.textfield.StyledText
import app.theme2.LocalValueFactoryHolder
import button.BoxScope
import icon.SurfaceBox
import interaction.InteractionSource
import interaction.trackPressed
import kotlinx.coroutines.delay

class CloseAccountButtonContent(
    private val interactionSource: InteractionSource,
    private val onClick: () -> Unit,
    private val showIcon: Boolean,
    private val title: String,
    private val description: String,
) {

    @Composable
    operator fun BoxScope.invoke() {

        // isPressed is remembered across recompositions and handed to trackPressed. That tracking
        // effect restarts whenever a different interaction source is passed in.
        val isPressed = remember { mutableStateOf(false) }
        LaunchedEffect(interactionSource) {
            interactionSource.trackPressed(isPressed)
        }

        // onClick fires only once the button has stayed pressed for three seconds
        if (isPressed.value) {
            // Keyed on Unit, this effect starts when the press begins. It is cancelled when
            // isPressed turns false, because this block then leaves composition. So releasing
            // before 3000 ms cancels the delay, and the next press starts a fresh 3000 ms count.
            LaunchedEffect(Unit) {
                delay(3000L)

                onClick()
            }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SecondaryText(
                    text = title,
                    modifier = Modifier.testTag("valneVan_closeButtonTitle"),
                    color = LocalValueFactoryHolder.localValueFactory.current.buttonPrimaryContent.asColor(),
                )
                StyledText.render(
                    text = description,
                    modifier = Modifier.testTag("valneVan_closeButtonDescription"),
                    style = LocalValueFactoryHolder.localValueFactory.current.buttonPrimaryContent.asColor(),
                )
            }

            if (showIcon) {
                SurfaceBox.Icon(
                    iconKey = 2,
                    spriteSheetKey = 0,
                    tint = LocalValueFactoryHolder.localValueFactory.current.buttonPrimaryContent.asColor(),
                    modifier = Modifier.size(20.dp).testTag("valneVan_closeButtonIcon"),
                )
            }
        }
    }
}
