package signup.ui

import valnevan.bridge.BooleanStateAction
import android.text.format.DateFormat
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DatePickerStateImpl
import androidx.compose.material3.g_2
import androidx.compose.material3.h_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.textfield.TextFieldCore
import app.theme.AppThemeKey
import app.ui.widgets.LegacySnackbar
import textinput.DateVisualTransformation
import y0.r4_2
import y0.w2_2
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A date input field component.
 *
 * @param modifier The modifier to apply to the text field.
 * @param text The current text value.
 * @param label The label for the text field.
 * @param supportingText The supporting text for the text field.
 * @param prefix The prefix for the text field.
 * @param colors Passed to the date picker state.
 * @param interactionSource The interaction source for the text field.
 * @param datePattern The date pattern to use.
 * @param delimiter The delimiter for the date format.
 * @param customNumberContent The custom number content for the text field.
 * @param onValueChange The callback function to be invoked when the text field value changes.
 */
@Composable
fun DateInputField(
    modifier: Modifier = Modifier,
    text: String,
    label: String? = null,
    supportingText: String? = null,
    prefix: String = "",
    colors: r4_2 = g_2.d,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    datePattern: String = DateFormat.getBestDateTimePattern(Locale.getDefault(), "ddMMyyyy")
        .replace('.', '/')
        .replace('-', '/'),
    delimiter: Char = '/',
    customNumberContent: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    // The lower-cased copy is only used for the placeholder, for example "dd/mm/yyyy". The date
    // formatter below uses datePattern unchanged, because there "mm" would mean minutes.
    val pattern: String = datePattern.lowercase()

    val transformation = DateVisualTransformation(
        DateFormatSpec(
            datePattern,
            delimiter
        )
    )
    val output = transformation.filter(AnnotatedString(text))
    // Shows only the part of the pattern not yet covered by the transformed text. For example, 4
    // transformed chars against "dd/mm/yyyy" leave "m/yyyy". minOf keeps the index within the
    // pattern when the text is longer.
    val datePlaceholder =
        pattern.substring(minOf(output.text.text.length, pattern.length))

    // The measured width of the transformed text becomes the placeholder's start padding, so the
    // placeholder begins right after what was typed. A blank pattern skips measuring and uses 0.
    val labelWidth: Dp = if (pattern.isBlank()) {
        0.dp
    } else {
        val textMeasurer = rememberTextMeasurer()
        val textLayoutResult = textMeasurer.measure(
            output.text,
            style = AppThemeKey.current.body(),
        )
        LocalDensity.current.run {
            textLayoutResult.size.width.toDp()
        }
    }

    // The picker is shown while this is true. A confirmed date or a dismiss sets it back to false.
    val datePickerState = remember { mutableStateOf(false) }

    TextFieldCore(
        modifier = modifier,
        field = text,
        placeholder = datePlaceholder,
        helperText = supportingText,
        prefix = prefix,
        label = label,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
        suffixContent = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                customNumberContent?.invoke()

                w2_2.b(
                    onClick = remember { BooleanStateAction(datePickerState, 1) },
                    modifier = Modifier.size(18.dp, 20.dp),
                    content = DateRangeIconHolder.dateRangeIcon,
                )
            }
        },
        transformedValue = transformation,
        onValueChange = remember(onValueChange) { SimpleScreen(onValueChange, 0) },
        shouldCreateSuffixWithPrefixLayout = true,
        transformedPlaceHolderValue = PaddingValues(start = labelWidth),
        interactionSource = interactionSource,
    )

    if (datePickerState.value) {
        val pickerState: DatePickerStateImpl =
            h_2.o(null, colors)
        // The selected millis are read at UTC, so the picked day does not shift with the device
        // zone, and then formatted with datePattern. A null selection leaves the picker open. The
        // lambda is rebuilt when the pattern or the callback changes.
        val onConfirm: (Long?) -> Unit = remember(datePattern, onValueChange) {
            { selectedMillis ->
                if (selectedMillis != null) {
                    onValueChange.invoke(
                        Instant.ofEpochMilli(selectedMillis)
                            .atZone(ZoneOffset.UTC)
                            .toLocalDate()
                            .format(
                                DateTimeFormatter.ofPattern(datePattern),
                            ),
                    )

                    datePickerState.value = false
                }
            }
        }
        // Closes the picker without changing the text.
        val onDismiss = remember {
            {
                datePickerState.value = false
            }
        }

        LegacySnackbar(
            datePickerState = pickerState,
            onDismiss = onDismiss,
            onConfirm = onConfirm,
        )
    }
}
