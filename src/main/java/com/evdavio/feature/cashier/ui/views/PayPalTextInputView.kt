/*
 * Text input for PayPal amounts that gives CustomTextInputView its own layout and background
 * drawables through these overrides, since the base view asks for them by these methods.
 */
package com.evdavio.feature.cashier.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.evdavio.core.view.input.CustomTextInputView
import com.evdavio.feature.cashier.R

class PayPalTextInputView constructor(context: Context, attrs: AttributeSet) :
    CustomTextInputView(context, attrs) {

    /**
     * This is looked up on every access rather than cached, so the layout from getLayoutResId must
     * contain a min_amount view.
     */
    val minAmountView: TextView
        get() = findViewById(R.id.min_amount)

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.cashier_paypal_text_input

    override fun getDrawableBackground(): Int = R.drawable.base_background_text_input

    override fun getDrawableDisabledBackground(): Int = R.drawable.base_disabled_background_text_input

    override fun getDrawableBackgroundWithErrorBorder(): Int =
        R.drawable.base_background_text_input_error

    override fun getDrawableBackgroundNormalBorder(): Int =
        R.drawable.base_background_text_focused

    override fun getDrawableBackgroundShape(): Int = R.drawable.ic_baseline_paypal_24
}
