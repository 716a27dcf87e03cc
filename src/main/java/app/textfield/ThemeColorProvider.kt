package app.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor

/**
 * The colours of a [TextFieldCore] in the state it is in (disabled, error, focused or default): the
 * colour of its text and labels, and of the container's border.
 */
sealed interface ThemeColorProvider {

    @Composable
    fun contentColor(): Color = LocalValueFactoryHolder.localValueFactory.current.inputText.asColor()

    @Composable
    fun borderColor(): Color = LocalValueFactoryHolder.localValueFactory.current.borderDefault.asColor()

    object Default : ThemeColorProvider

    object Focused : ThemeColorProvider {
        @Composable
        override fun borderColor(): Color = LocalValueFactoryHolder.localValueFactory.current.inputFocused.asColor()
    }

    object Error : ThemeColorProvider {
        @Composable
        override fun contentColor(): Color = LocalValueFactoryHolder.localValueFactory.current.errorPrimary.asColor()

        @Composable
        override fun borderColor(): Color = LocalValueFactoryHolder.localValueFactory.current.errorPrimary.asColor()
    }

    object Disabled : ThemeColorProvider {
        @Composable
        override fun contentColor(): Color = LocalValueFactoryHolder.localValueFactory.current.buttonDisabledContent.asColor()
    }
}
