/*
 * Keeps composable lambdas as fields of a single object, so each lambda is created once and every
 * access returns the same instance. There is a search icon with trailing space, a confirm button
 * label, and two AnimatedVisibility content blocks for the plain and the loading search
 * indicators. Colours are read from LocalValueFactoryHolder when each lambda composes, so they
 * follow the current theme values.
 */
package signup.ui

import app.theme3.asColor
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.textfield.ButtonText
import app.theme2.LocalValueFactoryHolder

internal object FieldComposables : Any() {
    /**
     * The 8 dp spacer after the icon separates it from whatever is placed next to it.
     */
    val searchFieldLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = "search",
            tint = LocalValueFactoryHolder.localValueFactory.current.searchIcon.asColor()
        )

        Spacer(
            modifier = Modifier.width(8.dp)
        )
    }

    /**
     * The BoxScope receiver lets this be passed directly as a Box-based button content slot.
     */
    val filledButtonLambda: @Composable BoxScope.() -> Unit = {
        ButtonText(
            text = stringResource(R.string.sentiment_selection_confirm),
            color = LocalValueFactoryHolder.localValueFactory.current.buttonPrimaryContent.asColor(),
        )
    }

    /**
     * Content for the visible state of an AnimatedVisibility that shows the plain indicator.
     */
    val animatedVisibilityFirstLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        SearchIndicator()
    }

    /**
     * The loading counterpart, for use in a second AnimatedVisibility.
     */
    val animatedVisibilitySecondLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingSearchIndicator()
    }
}
