/*
 * Inflates a layout holding an amount input, a currency label and a container, then routes setters
 * to those children. Amounts are formatted before display, the enabled flag reaches both the frame
 * and the input, and background resources go to the container.
 */
package com.evdavio.feature.obrevo.ui.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.evdavio.bettingapp.ca.R

import app.format.formatAmount

class AmountEditText(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    private val valueInput: EditText
    private val currencyView: TextView
    private val containerView: View

    init {
        inflate(context, R.layout.auto_withdraw_amount, this)

        valueInput = findViewById(R.id.amount_value)
        currencyView = findViewById(R.id.amount_currency)
        containerView = findViewById(R.id.amount_container)
    }

    fun setAmount(value: String) {
        valueInput.setText(value.formatAmount())
    }

    fun setCurrency(value: String) {
        currencyView.setText(value)
    }

    fun setHint(value: String) {
        valueInput.setHint(value)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        valueInput.setEnabled(enabled)
    }

    /**
     * Skips super, so the frame itself gets no background from this call.
     */
    override fun setBackgroundResource(resId: Int) {
        containerView.setBackgroundResource(resId)
    }
}
