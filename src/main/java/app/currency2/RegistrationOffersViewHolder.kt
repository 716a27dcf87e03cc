/*
 * Binds the promotions opt-in row, where one checkbox stands for all five promotion preferences.
 * bindText shows the row's promosEmail flag. Attaching to the window styles the title and
 * subtitle, forwards clicks on the frame, and installs a CheckedChangeListener with kind 0. That
 * listener writes getValue back into row.value on every toggle, so the row follows the checkbox
 * while the view is attached.
 */
package app.currency2

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import app.ui.binding3.CheckBoxRowBinding
import account.registration.fields.PromotionsField
import app.ui.clicks.ClickForwarder
import app.ui.text.TextViewDecorator

class RegistrationOffersViewHolder(item: View) :
    BaseFieldHolder<PromotionsField.PromotionPreferences, PromotionsField>(item) {

    val binding: CheckBoxRowBinding

    init {
        // All four views must be present; a missing one throws NullPointerException with its
        // resource name during construction.
        val checkBox = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(item, 2131430031) as AppCompatCheckBox?
            ?: throw NullPointerException(
                "Missing required view with ID: ${item.resources.getResourceName(2131430031)}"
            )
        val container = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(item, 2131430032) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ${item.resources.getResourceName(2131430032)}"
            )
        val hintView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(item, 2131430033) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${item.resources.getResourceName(2131430033)}"
            )
        val titleView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(item, 2131430034) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${item.resources.getResourceName(2131430034)}"
            )
        binding = CheckBoxRowBinding(item as LinearLayout, checkBox, container, titleView, hintView)
    }

    override fun getFocusView(): View? {
        return null
    }

    override fun bindText() {
        // Only promosEmail is read. After a toggle, getValue sets all five flags equal, so the row
        // ends up with every preference matching this one.
        checkBox.isChecked = (row.value as PromotionsField.PromotionPreferences).promosEmail
    }

    override fun showError(error: String?) = Unit

    val checkBox: AppCompatCheckBox
        get() = binding.checkBox

    override fun onViewAttachedToWindow() {
        // Listeners are installed on every attach, replacing the earlier ones rather than adding
        // to them.
        attached = true
        val decorator = TextViewDecorator(2)
        val binding = binding
        decorator.invoke(binding.titleView)
        decorator.invoke(binding.subtitleView)
        binding.frameLayout.setOnClickListener(ClickForwarder(this, 5))
        checkBox.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
    }

    /**
     * Checked gives five true flags and unchecked gives five false, because every argument is the
     * same checkbox state.
     */
    override fun getValue(): PromotionsField.PromotionPreferences {
        return PromotionsField.PromotionPreferences(
            checkBox.isChecked,
            checkBox.isChecked,
            checkBox.isChecked,
            checkBox.isChecked,
            checkBox.isChecked
        )
    }
}
