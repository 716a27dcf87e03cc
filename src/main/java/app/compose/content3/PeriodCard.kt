/*
 * Draws a card where the user picks a period from a snapping list, types a password and asks for a
 * confirmation dialog. Every value shown comes from TimeOutState, and every user action goes back
 * through onEvent as a TimeOutEvent, so the caller owns all data. The only local state is whether
 * the password is shown in plain text. From top to bottom the card holds the option list, the
 * password field, an optional refusal message, a 50 dp gap and the primary button, whose label
 * TimeoutButtonContent draws.
 */
package app.compose.content3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.lazylist.ShadowedBox
import app.lazylist.SnappingLazyList
import app.theme2.LocalValueFactoryHolder
import app.ui.button.PrimaryButton as BigPrimaryButton
import androidx.compose.foundation.layout.Spacer
import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutEvent
import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutState
import androidx.compose.ui.graphics.Color
import app.compose.lambdas.PasswordVisibilityToggle
import app.content.model.Option2
import app.theme3.ColorScheme
import app.theme3.asColor

@Composable
@JvmName("PeriodCard")
fun PeriodCard(pad: Dp, pad2: Dp, state: TimeOutState, onEvent: (TimeOutEvent) -> Unit) {
    // Held with remember, so it survives recomposition but resets when the card leaves the
    // composition. It is not part of TimeOutState, so the caller never sees it.
    var isPasswordVisible by remember { mutableStateOf(false) }
    // The test tags on this box and its children let UI tests find each part of the card.
    ShadowedBox(
        modifier = Modifier.testTag("Period_Card").fillMaxWidth(),
    ) {
        // The 15 dp inset applies to all children, which stack from the top and are centred
        // horizontally.
        Column(
            modifier = Modifier.padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // For each item, TimeOutItemContent(pad2.value, onEvent) returns a composable that is
            // called at once with the item and its selected flag. pad2.value is the raw dp number,
            // so 8.dp passes 8f. The cast to Option2 throws if the list holds any other type.
            SnappingLazyList(
                modifier = Modifier.testTag("Centered_Section_Slider"),
                items = state.optionsWithIds
            ) { item, selected ->
                TimeOutItemContent(pad2.value, onEvent)(item as Option2, selected)
            }

            // The scheme is read once per composition and feeds the accentColor, inputBorderColor
            // and inputTextColor helpers at the end of this file.
            val themeColors = LocalValueFactoryHolder.localValueFactory.current
            // The field shows state.password and reports each edit as SetPassword, so text
            // only changes once the caller updates the state.
            OutlinedTextField(
                value = state.password,
                onValueChange = { onEvent(TimeOutEvent.SetPassword(it)) },
                modifier = Modifier.fillMaxWidth().testTag("Password_Input"),
                label = { TimeOutViewModelContent(state)() },
                trailingIcon = {
                    PasswordVisibilityToggle(
                        visible = isPasswordVisible,
                        onToggle = { isPasswordVisible = !it }
                    )()
                },
                visualTransformation = if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                isError = state.passwordRefusal != null,
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Password),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    cursorColor = themeColors.accentColor(),
                    focusedBorderColor = themeColors.accentColor(),
                    unfocusedBorderColor = themeColors.inputBorderColor(),
                    focusedLabelColor = themeColors.accentColor(),
                    textColor = themeColors.inputTextColor()
                )
            )
            // The same non-null check drives isError on the field, so the red outline and this
            // message always appear together.
            state.passwordRefusal?.let { refusal ->
                // 2132083392: the generic error message, for a refusal that comes without one.
                Text(refusal.ifEmpty { stringResource(2132083392) }, Modifier.testTag("Password_Refusal"), color = MaterialTheme.colors.error)
            }
            // The fixed 50 dp gap keeps the button apart from the field even when no refusal text
            // is shown.
            Spacer(Modifier.height(50.dp))
            // Enabled only when the selected option's text has at least two characters (a period,
            // not the "-" entry or no choice yet) and the password has a non-whitespace character.
            // A blank password keeps the button disabled.
            BigPrimaryButton(
                onClick = { onEvent(TimeOutEvent.ShowConfirmationDialog) },
                modifier = Modifier.padding(bottom = pad).testTag("Set_Timeout_Period_Button"),
                enabled = state.timeOutValue.text.length > 1 && !state.password.isBlank(),
            ) {
                // Passing the whole state lets the label follow state.setTimeOutButtonText without
                // this card reading it.
                TimeoutButtonContent(state = state)
            }
        }
    }

}

/** The password field's colours: the input slots of the theme's colour scheme. */
private fun ColorScheme.accentColor(): Color = inputFocused.asColor()
/**
 * The focused border, cursor and label share inputFocused through accentColor. Only the unfocused
 * border and the typed text use other slots.
 */
private fun ColorScheme.inputBorderColor(): Color = borderDefault.asColor()
private fun ColorScheme.inputTextColor(): Color = inputText.asColor()
