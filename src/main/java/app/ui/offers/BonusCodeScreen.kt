/*
 * Builds the bonus code entry panel: Screen gets a BonusCodeInputViewModel through the
 * application's Dagger component, collects its state and passes it down with the view model's
 * callbacks. Content stacks a text field and an apply button above a list of offers. The field's
 * colour and helper text come from state.appearance, and offers are drawn only when that
 * appearance is Success. Every edit and the keyboard Done action go back up as callbacks, so these
 * composables hold no state of their own.
 */
package app.ui.offers

import app.theme3.asColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import buttons.PrimaryButton
import com.evdavio.core.di.component.DaggerViewModelComponentProvider
import com.evdavio.feature.offers.data.model.Offer
import app.textfield.BodyText
import app.evdavio.di.AppComponent2 as ViewModelComponent
import app.offers.state.BonusCodeInputState
import app.offers.state.BonusCodeInputState.Appearance as Status
import offers.ui.viewmodel.BonusCodeInputViewModel
import app.theme2.LocalValueFactoryHolder
import app.theme.AppThemeKey

@Composable
fun Screen() {
    // Builds the view model from the injected component; the CreationExtras argument is ignored.
    val create = { component: ViewModelComponent, _: CreationExtras ->
        component.bonusCodeInputViewModel()
    }
    // The cast throws ClassCastException if the Application does not implement
    // DaggerViewModelComponentProvider.
    val provider = LocalContext.current.applicationContext as DaggerViewModelComponentProvider
    // The initializer runs only when no BonusCodeInputViewModel is stored yet for the current
    // ViewModelStoreOwner, so recomposition and configuration changes reuse the same instance.
    val viewModel: BonusCodeInputViewModel = viewModel(
        initializer = { create(provider.viewModelComponent(), this) }
    )
    // Each new state emission recomposes everything below with the latest value.
    val state by viewModel.state.collectAsState()

    // The view model's onApply is passed as onRetry, and Content forwards it as the field's
    // onApply, so both the button and the keyboard Done action call it.
    Content(
        state = state,
        onCodeChanged = viewModel::onValueChange,
        onRetry = viewModel::onApply,
        onOfferClick = viewModel::onOfferSelected
    )
}

@Composable
fun Content(
    state: BonusCodeInputState,
    onCodeChanged: (String) -> Unit,
    onRetry: () -> Unit,
    onOfferClick: (Offer) -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        shape = RoundedCornerShape(16),
        color = LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor()
    ) {
        Column {
            BonusCodeField(
                modifier = Modifier,
                state = state,
                onCodeChanged = onCodeChanged,
                onApply = onRetry
            )
            OfferList(
                modifier = Modifier,
                items = (state.appearance as? Status.Success)?.offers.orEmpty(),
                onItemClick = onOfferClick
            )
        }
    }
}

@Composable
@JvmName("InputField")
fun InputField(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    color: Color,
    onValueChange: (String) -> Unit,
    onApply: () -> Unit
) {
    // Single-line field where the IME Done key calls onApply; the indicator uses high alpha when
    // focused and the disabled alpha when not, all derived from the status colour.
    TextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier.testTag("offers_bonusCode_input"),
        enabled = enabled,
        textStyle = AppThemeKey.current.body(),
        label = { HintText(color = color) },
        trailingIcon = {
            if (text.isNotEmpty()) {
                // Clearing goes through onValueChange with an empty string, so the view model sees
                // it as an ordinary edit; the icon shows only while the text is non-empty.
                IconButton(onClick = { onValueChange("") }) {
                    Icon(imageVector = Icons.Default.Clear, contentDescription = null, tint = color)
                }
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onApply() }),
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            textColor = color,
            cursorColor = color.copy(alpha = ContentAlpha.high),
            focusedIndicatorColor = color.copy(alpha = ContentAlpha.high),
            unfocusedIndicatorColor = color.copy(alpha = ContentAlpha.disabled)
        )
    )
}

@Composable
fun BonusCodeField(
    modifier: Modifier,
    state: BonusCodeInputState,
    onCodeChanged: (String) -> Unit,
    onApply: () -> Unit
) {
    // Error states share one colour; the helper text below uses the same colour as the field
    val color = when (state.appearance) {
        is Status.InvalidBonusCode -> LocalValueFactoryHolder.localValueFactory.current.errorPrimary.asColor()
        is Status.NoResult -> LocalValueFactoryHolder.localValueFactory.current.errorPrimary.asColor()
        is Status.Success -> LocalValueFactoryHolder.localValueFactory.current.iconSuccess.asColor()
        else -> LocalValueFactoryHolder.localValueFactory.current.iconSecondary.asColor()
    }
    val status = state.appearance
    // InvalidBonusCode carries a ready-made message, NoResult a string resource id, and Success
    // uses a fixed string; any other appearance gives null and hides the helper text.
    val helperText = when (status) {
        is Status.InvalidBonusCode -> status.message
        is Status.NoResult -> stringResource(status.messageRes)
        is Status.Success -> stringResource(R.string.offers_bonusCode_applied)
        else -> null
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // While Progress is showing, both the field and the apply button are disabled, so a
            // code cannot be edited or sent again mid-request.
            val isInProgress = status is Status.Progress
            InputField(
                text = state.text,
                enabled = !isInProgress,
                color = color,
                onValueChange = onCodeChanged,
                onApply = onApply,
                modifier = Modifier.weight(1f),
            )
            // isBlank treats whitespace-only input as empty: for the text "  " the button stays
            // disabled even though the field is not empty and shows the clear icon.
            val isNextButtonEnabled = !isInProgress && !state.text.isBlank()
            PrimaryButton(
                onClick = onApply,
                text = stringResource(R.string.offers_bonusCode_apply),
                modifier = Modifier.testTag("offers_bonusCode_applyButton").padding(start = 8.dp),
                enabled = isNextButtonEnabled
            )
        }
        if (helperText != null) {
            BodyText(
                text = helperText,
                modifier = Modifier.testTag("offers_bonusCode_inputHelperText").padding(top = 8.dp),
                color = color
            )
        }
    }
}

@Composable
fun OfferList(modifier: Modifier, items: List<Offer>, onItemClick: (Offer) -> Unit) {
    // Returning before the Column means no tagged list node exists when there are no offers.
    if (items.isEmpty()) return

    Column(
        modifier = modifier.testTag("offers_bonusCode_list"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Offers are drawn in list order, each with the same click callback.
        items.forEach { offer ->
            showOffer(data = offer, onClick = onItemClick)
        }
    }
}
