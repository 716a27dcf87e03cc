/*
 * One stepper step: a bubble label above a title, inflated from a binding. Setting the model
 * copies its label and title and then restyles the step through the state setter. Reading or
 * writing state goes through the current model.
 */
package com.evdavio.feature.auth.ui.views.custom.stepper

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding3.StepperRowBinding
import app.livedata.extensions.setTextColorRes

class StepItemView(context: Context) : LinearLayout(context, null) {
    val binding: StepperRowBinding

    /**
     * The field is assigned first because the lines after it read through model. Writing state =
     * model.state stores the same value back but triggers the restyle.
     */
    var model: StepModel = StepModel()
        set(value) {
            field = value
            labelTextView.text = model.label
            titleTextView.text = model.title
            state = model.state
        }

    init {
        binding = StepperRowBinding.inflate(LayoutInflater.from(context), this)
        setOrientation(VERTICAL)
        setGravity(Gravity.CENTER)
        setFocusable(true)
        setClickable(true)
    }

    private val titleTextView: TextView
        get() = binding.registrationLblTitleStep

    val labelTextView: TextView
        get() = binding.registrationLblBubbleStep

    var state: StepModel.StepState
        get() = model.state
        set(state) {
            // This changes the StepModel object itself, so a list that holds the same object sees
            // the new state.
            model.state = state
            labelTextView.setBackgroundResource(state.backgroundRes)
            labelTextView.setTextColorRes(state.labelColorRes)
            titleTextView.setTextColorRes(state.titleColorRes)
        }

    fun setTitleVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden title takes no space.
        titleTextView.visibility = if (visible) VISIBLE else GONE
    }
}
