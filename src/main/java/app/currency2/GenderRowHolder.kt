/*
 * Shows a two-toggle gender choice and keeps the row's value, the toggle states and the label
 * colours in step. `selectGender` is the one path that changes the choice. It checks the toggle
 * that matches "F" or "M", colours each label by its checked state, calls `submitValue`, then
 * posts a `CallbackRunnable` carrying the value to the root view. `getValue` reads the choice back
 * from the toggles, `bindText` replays the row's stored value through `selectGender`, and the
 * typed `onBindView` attaches click handlers to both toggles.
 */
package app.currency2

import account.registration.fields.ValidatedField
import android.view.View
import androidx.core.content.ContextCompat
import app.callbacks.CallbackRunnable
import app.listeners2.ActionClickHandler
import app.listeners2.SettingsClickHandler
import app.recycler.Renderable
import app.ui.binding3.ToggleGroupBinding
import com.evdavio.feature.auth.ui.views.recyclerview.rows.registration.RegistrationGenderRow

internal class GenderRowHolder(itemView: View) : BaseFieldHolder<Any, ValidatedField<*>>(itemView) {
    private val binding: ToggleGroupBinding

    /**
     * Any value other than "F" or "M", including the empty string, leaves both toggles unchecked
     * and both labels in the disabled colour.
     */
    fun selectGender(value: String) {
        binding.firstToggle.isChecked = "F" == value
        binding.secondToggle.isChecked = "M" == value
        binding.firstToggle.setTextColor(
            ContextCompat.getColor(
                context,
                if (binding.firstToggle.isChecked) R.color.text_primary else R.color.text_disabled
            )
        )
        binding.secondToggle.setTextColor(
            ContextCompat.getColor(
                context,
                if (binding.secondToggle.isChecked) R.color.text_primary else R.color.text_disabled
            )
        )
        submitValue()
        // Posting puts the runnable on the root view's message queue, so it runs after this call
        // and the current bind have finished.
        binding.root.post(CallbackRunnable(1, this, value))
    }

    override fun getValue(): Any {
        // If both toggles were somehow checked, "M" wins; with neither checked the result is the
        // empty string.
        return if (binding.secondToggle.isChecked) "M" else if (binding.firstToggle.isChecked) "F" else ""
    }

    override fun bindText() {
        // The row value must be a String; any other type makes this cast throw.
        selectGender((row as RegistrationGenderRow).value as String)
    }

    override fun getFocusView(): View? {
        return null
    }

    fun onBindView(renderable: Renderable) {
        onBindView(renderable as RegistrationGenderRow)
    }

    override fun onBindView(row: ValidatedField<*>) {
        onBindView(row as RegistrationGenderRow)
    }

    /**
     * Every bind replaces the click listeners, so a recycled holder never keeps handlers from an
     * earlier row; both handlers get the same code 3.
     */
    fun onBindView(genderRow: RegistrationGenderRow) {
        super.onBindView(genderRow)
        binding.firstToggle.setOnClickListener(
            SettingsClickHandler(
                this,
                3
            )
        )
        binding.secondToggle.setOnClickListener(
            ActionClickHandler(
                this,
                3
            )
        )
    }

    override fun showError(errorText: String?) {
        // A null error hides the label, and any non-null text, even empty, shows it.
        binding.labelText.setVisibility(if (errorText == null) View.GONE else View.VISIBLE)
        binding.labelText.setText(errorText)
    }

    init {
        binding = ToggleGroupBinding.bind(itemView)
    }
}
