/*
 * Custom FrameLayout that inflates the panic layout into itself and exposes label and hint
 * properties that write straight to their text views.
 */
package com.evdavio.feature.panicbutton.ui.views

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.evdavio.bettingapp.ca.R
import com.evdavio.feature.panicbutton.ui.databinding.ViewPanicBinding

class PanicButtonView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {
    var label: String? = null
        set(value) {
            binding.panicButtonLabel.text = value
            field = value
        }

    var hint: String? = null
        set(value) {
            binding.panicButtonHint.text = value
            field = value
        }

    /**
     * Must stay declared above the animators, which read the progress view from it during
     * construction. The setters above only run on assignment, not for their initial null.
     */
    private val binding: ViewPanicBinding =
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_panic, null, false)
            .run { ViewPanicBinding.bind(this).also { addView(it.root) } }

    /**
     * With a single value, it animates the progress view from its current progress up to 100,
     * while progressRepair animates it back to 0.
     */
    private val progress: ObjectAnimator = ObjectAnimator.ofInt(binding.panicButtonProgress, "progress", 100)

    private val progressRepair: ObjectAnimator =
        ObjectAnimator.ofInt(
            binding.panicButtonProgress,
            "progress",
            0,
        )

    internal val button: View = binding.root
}
