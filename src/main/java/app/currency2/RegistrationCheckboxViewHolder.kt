/*
 * Binds the consent row, a checkbox with an HTML-formatted label. The row's value is simply the
 * checkbox state. There is no focus view, so the base holder cannot move focus to this row, and
 * error messages are ignored because showError does nothing. Both views are found by id at
 * construction, and a missing one throws NullPointerException naming the resource.
 */
package app.currency2

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import app.compat.toSpannedHtml
import app.databinding.ConsentCheckBoxRowBinding
import account.registration.fields.ValidatedField
import com.evdavio.feature.auth.ui.views.recyclerview.holder.registration.RegistrationViewHolderWithTranslations
import java.util.concurrent.atomic.AtomicReference

internal class RegistrationCheckboxViewHolder(item: View) : RegistrationViewHolderWithTranslations<Boolean, ValidatedField<Boolean>>(item) {
    val binding: ConsentCheckBoxRowBinding

    init {
        val checkBoxId = 2131428138
        val checkBox = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(item, checkBoxId) as CheckBox?
            ?: throw java.lang.NullPointerException(
                "Missing required view with ID: ${item.resources.getResourceName(checkBoxId)}"
            )
        val labelId = 2131430854
        val label = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(item, labelId) as TextView?
            ?: throw java.lang.NullPointerException(
                "Missing required view with ID: ${item.resources.getResourceName(labelId)}"
            )
        binding = ConsentCheckBoxRowBinding(item as LinearLayout, checkBox, label)
    }

    override fun bindText() = binding.run {
        // The label text is a string resource parsed as HTML, so markup in the string is rendered
        // as spans rather than shown as raw tags.
        consentLabel.text = toSpannedHtml(context.getString(2132082781))
        consentCheckbox.isChecked = consentCheckbox.isChecked
    }

    override fun getValue(): Boolean {
        return binding.consentCheckbox.isChecked
    }

    override fun getFocusView(): View? {
        return null
    }

    override fun showError(error: String?) {
    }

    override fun onBindView(renderable: ValidatedField<Boolean>) {
        val consentRow = renderable
        super.onBindView(consentRow)
        subscription?.dispose()
        AtomicReference<Any>()
        throw NullPointerException()
    }
}
