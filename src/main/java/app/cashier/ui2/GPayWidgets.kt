package app.cashier.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

/** A quick-amount button of the Google Pay deposit: an outlined button with its text. */
@Composable
fun SecondaryActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OutlinedButton(onClick = onClick, modifier = modifier) {
        Text(text = text)
    }
}

enum class GoogleBasePayButtonType { Buy, Book, Checkout, Donate, Order, Pay, Plain, Subscribe }

enum class GoogleBasePayButtonTheme { Dark, Light }

/**
 * Stand-in for the Google Pay button library (a payment service's own button, which is not rebuilt
 * here): a plain button in the theme's colours whose word names the button type ("Pay" ...).
 * [allowedPaymentMethods] is the JSON the library reads; the stand-in only needs it to be there.
 */
@Composable
fun GoogleBasePayButton(
    onClick: () -> Unit,
    allowedPaymentMethods: String,
    modifier: Modifier = Modifier,
    type: GoogleBasePayButtonType = GoogleBasePayButtonType.Buy,
    theme: GoogleBasePayButtonTheme = GoogleBasePayButtonTheme.Dark,
    radius: Dp,
    enabled: Boolean = true,
) {
    val dark = theme == GoogleBasePayButtonTheme.Dark
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && allowedPaymentMethods.isNotEmpty(),
        shape = RoundedCornerShape(radius),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (dark) Color.Black else Color.White,
            contentColor = if (dark) Color.White else Color.Black,
        ),
    ) {
        PayButtonLabel(type)
    }
}

@Composable
private fun RowScope.PayButtonLabel(type: GoogleBasePayButtonType) {
    Text(text = "G Pay " + type.name)
}

/**
 * The amount field of the enabled layout: a filled field whose [visualTransformation] shows the
 * currency inside the text. Under it, the error if there is one, else [info] (the limits).
 */
@Composable
fun CompactBalance(
    modifier: Modifier = Modifier,
    label: String,
    amount: String,
    info: String,
    error: String?,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onAmountChange: (String) -> Unit,
) {
    TextField(
        value = amount,
        onValueChange = onAmountChange,
        modifier = modifier,
        label = { Text(text = label) },
        supportingText = { Text(text = error ?: info) },
        isError = error != null,
        keyboardOptions = keyboardOptions,
        visualTransformation = visualTransformation,
        singleLine = true,
    )
}

/**
 * The amount field of the default layout: an outlined field with [trailingIcon] (the currency
 * symbol) and, under it, the error if there is one, else [info].
 */
@Composable
fun BalanceEntry(
    amount: String,
    label: String,
    info: String,
    error: String?,
    onAmountChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    OutlinedTextField(
        value = amount,
        onValueChange = onAmountChange,
        modifier = modifier,
        label = { Text(text = label) },
        supportingText = { Text(text = error ?: info) },
        isError = error != null,
        keyboardOptions = keyboardOptions,
        trailingIcon = trailingIcon,
        singleLine = true,
    )
}

/** Shows [symbol] before the typed amount ("12" reads "£12"); the cursor stays within the amount. */
class CurrencyVisualTransformation(private val symbol: String) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val shift = symbol.length
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = offset + shift
            override fun transformedToOriginal(offset: Int): Int = (offset - shift).coerceIn(0, text.length)
        }
        return TransformedText(AnnotatedString(symbol) + text, mapping)
    }
}
