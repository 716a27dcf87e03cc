/*
 * Runs one of two actions picked by source. With 0 it resets a NumericKeyboardView's buffer, count
 * and text, marks it cleared, then runs a no-argument callback. Otherwise it passes a form field's
 * enum name and the output string to a two-argument function.
 */
package app.keyboard

import app.signup.model.FormField
import com.evdavio.feature.jalvedor.ui.view.NumericKeyboardView

internal class NumericKeyboardAction(private val source: Int, val other: Any, private val callback: Any) :
    Function1<Any?, Unit> {

    override fun invoke(output: Any?) {
        when (source) {
            0 -> {
                output as NumericKeyboardView.Event
                val view = other as NumericKeyboardView
                view.inputBuffer.clear()
                view.isCleared = true
                view.inputCount = 0
                view.inputText = ""
                (callback as(() -> Unit))()
            }
            else -> {
                (other as((String, String) -> Unit))((callback as FormField.Enum).name, output as String)
            }
        }
    }
}
