/*
 * Enables the dialog's regulatory deposit accept button while the checkbox is checked and disables
 * it when the box is unchecked.
 */
package com.evdavio.feature.cashier.ui.views.fragments

import android.widget.CompoundButton

class RegulatoryCheckedListener(private val dialog: QuickDepositDialog) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        dialog.btnAcceptRegulatoryDeposit.isEnabled = checked
    }
}
