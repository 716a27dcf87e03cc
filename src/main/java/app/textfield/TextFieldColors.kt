/*
 * Picks a theme color token for each part of a text field in each state, read from the current
 * local value factory during composition. The sealed interface supplies defaults, and each nested
 * object overrides only what differs, so callers choose a state object and call its functions
 * inside a composable.
 */
package app.textfield

import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor
import androidx.compose.runtime.Composable

sealed interface TextFieldColors {

    @Composable
    fun textColor() = LocalValueFactoryHolder.localValueFactory.current.inputText.asColor()

    @Composable
    fun cursorColor() = LocalValueFactoryHolder.localValueFactory.current.inputLabel.asColor()

    @Composable
    fun labelColor() = LocalValueFactoryHolder.localValueFactory.current.inputLabel.asColor()

    @Composable
    fun placeholderColor() = LocalValueFactoryHolder.localValueFactory.current.inputLabel.asColor()

    @Composable
    fun borderColor() = LocalValueFactoryHolder.localValueFactory.current.borderDefault.asColor()


    /**
     * Uses every default: inputText for text, inputLabel for cursor, label and placeholder,
     * borderDefault for the border.
     */
    object NoColors : TextFieldColors

    /**
     * Cursor and border switch to inputFocused; label and placeholder keep inputLabel.
     */
    object FocusedColors : TextFieldColors {

        @Composable
        override fun textColor() = LocalValueFactoryHolder.localValueFactory.current.inputText.asColor()

        @Composable
        override fun cursorColor() = LocalValueFactoryHolder.localValueFactory.current.inputFocused.asColor()

        @Composable
        override fun borderColor() = LocalValueFactoryHolder.localValueFactory.current.inputFocused.asColor()
    }

    /**
     * Its overrides return the same tokens as the defaults.
     */
    object UnfocusedColors : TextFieldColors {

        @Composable
        override fun textColor() = LocalValueFactoryHolder.localValueFactory.current.inputText.asColor()

        @Composable
        override fun labelColor() = LocalValueFactoryHolder.localValueFactory.current.inputLabel.asColor()

        @Composable
        override fun placeholderColor() = LocalValueFactoryHolder.localValueFactory.current.inputLabel.asColor()
    }

    /**
     * Only text and border turn errorPrimary; cursor, label and placeholder keep inputLabel.
     */
    object ErrorColors : TextFieldColors {

        @Composable
        override fun textColor() = LocalValueFactoryHolder.localValueFactory.current.errorPrimary.asColor()

        @Composable
        override fun borderColor() = LocalValueFactoryHolder.localValueFactory.current.errorPrimary.asColor()
    }
}
