/*
 * On every toggle, stores the consent checkbox's checked state in the holder's row as a new
 * TermsState; the cast fails for any other row type.
 */
package app.currency2

import android.widget.CompoundButton
import registration.RegistrationTermsForm

 internal class CheckedChangeListener2(private val owner: RegistrationCheckboxViewHolder) : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
       (owner.row as RegistrationTermsForm)
           .value = RegistrationTermsForm.TermsState(owner.binding.consentCheckbox.isChecked)
   }
}
