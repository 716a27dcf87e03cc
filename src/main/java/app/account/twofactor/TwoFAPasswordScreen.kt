/*
 * Renders a two-factor password prompt. TwoFAPasswordScreen reads the view model's state and shows
 * either a spinner or TwoFAPasswordContent, which stacks an instruction, PasswordField and an
 * Enter button. Typed text leaves through updateText and comes back as state.inputText, so the
 * field shows only what the view model stores. Enter calls submitPostCheck with no arguments,
 * leaving the view model to act on its own copy of the text.
 */
package app.account.twofactor

import app.theme.AppThemeKey
import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.textfield.AnnotatedText
import app.theme2.LocalValueFactoryHolder
import app.ui.button.PrimaryTextButton
import app.ui.widgets.SpacerLarge
import androidx.compose.material.TextFieldDefaults

@Composable
fun PasswordField(
    value: String,
    onValueChange: (String) -> Unit,
    error: String?,
) {
    // The visibility flag is remembered, so it survives recomposition but starts hidden again
    // whenever the field re-enters composition. The State object itself is kept, not just its
    // value, so it can be handed to the trailing icon.
    val showPasswordState = remember { mutableStateOf(false) }
    var showPassword by showPasswordState
    // Masking affects only what is drawn. The value passed to onValueChange is always plain text,
    // whichever transformation is chosen.
    val guiltyPasswordTransform = if (showPassword) {
        VisualTransformation.None
    } else {
        PasswordVisualTransformation()
    }
    // The requester is remembered so that the same instance is attached to the TextField and used
    // by the effect below.
    val focusRequester = remember { FocusRequester() }
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        val contentFactory = LocalValueFactoryHolder.localValueFactory.current
        // The trailing icon gets the same showPasswordState that picks the transformation, so a
        // write to it there switches masking here on the next recomposition.
        TextField(
            modifier = Modifier
                .focusRequester(focusRequester),
            colors = TextFieldDefaults.textFieldColors(
                textColor = contentFactory.bodyText.asColor(),
                backgroundColor = contentFactory.backgroundDefault.asColor(),
                unfocusedIndicatorColor = Color.Transparent,
                cursorColor = contentFactory.brandPrimary.asColor(),
                errorIndicatorColor = contentFactory.errorPrimary.asColor(),
                focusedIndicatorColor = contentFactory.borderDefault.asColor(),
                focusedLabelColor = contentFactory.brandPrimary.asColor(),
            ),
            value = value,
            readOnly = false,
            label = ComposableHolder.contentLambda,
            isError = error != null,
            singleLine = true,
            visualTransformation = guiltyPasswordTransform,
            trailingIcon = {
                PasswordTextInputContent(
                    visibleState = showPasswordState,
                    passwordText = value,
                )
            },
            onValueChange = onValueChange,
        )
        // A null error shows no text. Any non-null value, even an empty string, also sets isError
        // above and draws the error indicator.
        error?.let {
            // An empty error message falls back to a generic one.
            Text(
                text = it.ifEmpty { stringResource(id = R.string.unknown_error_refresh_and_try_again) },
                color = contentFactory.errorPrimary.asColor(),
                style = AppThemeKey.current.caption(),
            )
        }
        // Keyed on Unit, the effect runs once when the column enters composition, after the
        // modifier has attached the requester. Focus is therefore requested on first show and not
        // on every keystroke.
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
}

@Composable
fun TwoFAPasswordScreen(viewModel: ContentContract) {
    val state = viewModel.getState().value
    val contentFactory = LocalValueFactoryHolder.localValueFactory.current
    Box(
        modifier = Modifier
            .background(contentFactory.backgroundDefault.asColor())
            .padding(16.dp),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Content passes on the inner state and binds both callbacks as method references. Loading
        // replaces the whole form with a spinner centred in a box that fills the screen.
        when (state) {
            is UiState.Content -> TwoFAPasswordContent(
                state = state.state,
                onEnterClicked = viewModel::submitPostCheck,
                onInputChanged = viewModel::updateText,
            )

            is UiState.Loading -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = contentFactory.loadingIndicator.asColor())
            }
        }
    }
}

@Composable
fun TwoFAPasswordContent(
    state: TwoFAPasswordScreenState,
    onEnterClicked: () -> Unit,
    onInputChanged: (String) -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AnnotatedText.renderString(
            stringResource(id = R.string.enter_2fa_account_password),
            textAlign = TextAlign.Center,
        )
        SpacerLarge()
        PasswordField(
            value = state.inputText,
            error = state.error,
            onValueChange = onInputChanged,
        )
        SpacerLarge()
        // isNotBlank keeps the button disabled for empty or whitespace-only input such as "   ",
        // although that text still reaches the view model through onInputChanged.
        PrimaryTextButton(
            onClick = onEnterClicked,
            text = stringResource(R.string.enter),
            enabled = state.inputText.isNotBlank(),
        )
    }
}
