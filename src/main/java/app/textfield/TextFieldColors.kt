package app.textfield

import androidx.compose.runtime.Composable
import X6.LocalValueFactoryHolder

/**
 * Sealed, so these four objects are the only color sets. Each overrides just the roles that differ
 * from the defaults below.
 */
sealed interface TextFieldColors {

    @Composable
    fun textColor() = LocalValueFactoryHolder.current.fieldTextColor()

    /**
     * Shares the hint color by default. Only FocusedColors gives the cursor its own color.
     */
    @Composable
    fun cursorColor() = LocalValueFactoryHolder.current.fieldHintColor()

    @Composable
    fun labelColor() = LocalValueFactoryHolder.current.fieldHintColor()

    @Composable
    fun placeholderColor() = LocalValueFactoryHolder.current.fieldHintColor()


    /**
     * Uses every default role color unchanged.
     */
    object NoColors : TextFieldColors

    object FocusedColors : TextFieldColors {

        @Composable
        override fun textColor() = LocalValueFactoryHolder.current.focusedFieldTextColor()

        @Composable
        override fun cursorColor() = LocalValueFactoryHolder.current.focusedFieldHintColor()
    }

    object UnfocusedColors : TextFieldColors {

        @Composable
        override fun textColor() = LocalValueFactoryHolder.current.unfocusedFieldTextColor()

        @Composable
        override fun labelColor() = LocalValueFactoryHolder.current.unfocusedFieldHintColor()

        @Composable
        override fun placeholderColor() = LocalValueFactoryHolder.current.unfocusedFieldHintColor()
    }

    object ErrorColors : TextFieldColors {

        @Composable
        override fun textColor() = LocalValueFactoryHolder.current.errorFieldTextColor()
    }
}
