/*
 * On every toggle of the checkbox, disables the helper's second button and passes the new checked
 * state to the helper's listener, if one is set.
 */
package paypal

import android.widget.CompoundButton
import com.evdavio.feature.cashier.ui.util.helpers.PayPalHelper

class PayPalCheckedChangeListener(private val helper: PayPalHelper) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        helper.binding.secondButton.isEnabled = false
        helper.listener?.invoke(isChecked)
    }
}
