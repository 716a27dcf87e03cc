/*
 * Row view with a title, a message and an info icon, inflated from a layout and exposed as public
 * fields so that owners such as the footer can set text and listeners on them directly.
 */
package com.evdavio.feature.jalvedor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdavio.feature.jalvedor.R
import com.evdavio.feature.jalvedor.databinding.JalvedorHeaderBinding

class BetInfoView @JvmOverloads constructor(
    context: Context, set: AttributeSet?
) : ConstraintLayout(context, set, 0) {

    val title: TextView
    val message: TextView
    val ivInfo: ImageView

    init {
        // Inflating with attachToRoot set to false and then calling addView makes the inflated
        // root a child of this ConstraintLayout, which adds one level between this view and its
        // title, message and icon.
        val view = LayoutInflater.from(context).inflate(R.layout.jalvedor_header, this, false)
        addView(view)
        val binding = JalvedorHeaderBinding.bind(view)
        title = binding.title
        message = binding.message
        ivInfo = binding.ivInfo
    }
}
