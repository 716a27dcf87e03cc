/*
 * Holds two composable lambdas as object fields. One is a full-width, centred column with a
 * placeholder surface above the signup form title. The other is a full-width box that stacks a
 * text field with a search indicator.
 */
package signup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.textfield.AppText
import app.textfield.OutlinedTextFieldWithDefaults
import app.ui.widgets.PlaceholderSurface

internal object ScreenComposables {

    val centeredTextLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth(1f),
            contentAlignment = Alignment.Center,
        ) {
            // A 16 dp gap separates the placeholder from the title.
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                PlaceholderSurface()

                AppText(stringResource(R.string.signup_form_title))
            }
        }
    }

    val firstNameFieldLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The field shows a fixed string.
            OutlinedTextFieldWithDefaults(
                value = "First Name",
            )

            // Box draws children in order, so the indicator is drawn over the field, and both sit
            // at the top-start corner.
            SearchIndicator()
        }
    }
}
