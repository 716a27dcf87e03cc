/*
 * Lays out a Google Pay screen from a GPayState: an amount field, a row of quick-amount buttons
 * and a pay button. These composables hold no state of their own. Every user action goes to the
 * caller as a GPayEvent through onEvent. A typed amount therefore shows only after the caller
 * passes back a state with the new amount.
 */
@file:JvmName("GPayComposables")

package app.cashier.ui2

import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor
import app.textfield.StyledText
import app.textfield.TitleText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

@Composable
fun GPayScreen(
    state: GPayState,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onEvent: (GPayEvent) -> Unit,
) {
    // The root is tagged "GPayRoot" for UI tests. Its children are spaced 16dp apart and centred
    // horizontally.
    Column(
        modifier =
            modifier
                .testTag("GPayRoot")
                .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // enabled does not lock the field. It only picks which input layout AmountInput draws, and
        // its default false picks BalanceEntry.
        AmountInput(state = state, enabled = enabled, onEvent = onEvent)

        Row(
            modifier = Modifier.Companion.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each quick amount gets an equal share of the row through weight(1f). For example,
            // three entries split the width minus two 8dp gaps into thirds. A tap sends
            // AmountAdded with the entry's value, not its display text.
            state.quickAmounts.forEach { quickAmount ->
                SecondaryActionButton(
                    text = quickAmount.text,
                    onClick = { onEvent(GPayEvent.AmountAdded(quickAmount.value)) },
                    modifier = Modifier.Companion.weight(1f),
                )
            }
        }

        // An empty allowedPaymentMethods string removes the pay button entirely. When the button
        // is present, state.buttonEnabled is passed as its enabled flag.
        if (state.allowedPaymentMethods.isNotEmpty()) {
            GoogleBasePayButton(
                onClick = { onEvent(GPayEvent.ButtonClick) },
                allowedPaymentMethods = state.allowedPaymentMethods,
                type = GoogleBasePayButtonType.Pay,
                theme = GoogleBasePayButtonTheme.Dark,
                modifier = Modifier.Companion.fillMaxWidth().testTag("GPayButton"),
                radius = 0.dp,
                enabled = state.buttonEnabled,
            )
        }
    }
}

/**
 * Both branches tag the field "GPayTextInput", so tests find it either way. Both send the raw
 * typed text as AmountChanged. They differ only in layout and in how the currency symbol is shown.
 */
@Composable
fun AmountInput(
    state: GPayState,
    enabled: Boolean,
    onEvent: (GPayEvent) -> Unit,
) = if (enabled) {
    // The title appears only in the enabled branch. It uses the placeholderText colour taken from
    // the local value factory.
    TitleText(
        text = state.title,
        color = LocalValueFactoryHolder.localValueFactory.current.placeholderText.asColor(),
    )
    // Here the currency symbol is added through CurrencyVisualTransformation, so it is not part of
    // the amount string that is sent back.
    CompactBalance(
        modifier = Modifier.Companion.testTag("GPayTextInput"),
        label = state.label,
        amount = state.amount,
        info = state.limit,
        error = state.error,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        visualTransformation = CurrencyVisualTransformation(state.currencySymbol),
        onAmountChange = { onEvent(GPayEvent.AmountChanged(it)) },
    )
} else {
    BalanceEntry(
        amount = state.amount,
        label = state.label,
        info = state.limit,
        error = state.error,
        onAmountChange = { onEvent(GPayEvent.AmountChanged(it)) },
        modifier = Modifier.Companion.testTag("GPayTextInput"),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        trailingIcon = {
            StyledText(
                text = state.currencySymbol,
                modifier = Modifier.Companion.padding(end = 4.dp),
            )
        },
    )
}
