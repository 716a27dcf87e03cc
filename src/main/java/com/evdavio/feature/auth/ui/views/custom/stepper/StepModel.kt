package com.evdavio.feature.auth.ui.views.custom.stepper

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.evdavio.feature.auth.ui.R

/** One step of the registration stepper: the label in its bubble, its title and how it shows. */
class StepModel(
    val label: String = "",
    val title: String = "",
    var state: StepState = StepState.INACTIVE,
) {
    /** Reached (or current), not yet reached, or current with fields in error. */
    enum class StepState(
        @DrawableRes val backgroundRes: Int,
        @ColorRes val labelColorRes: Int,
        @ColorRes val titleColorRes: Int,
    ) {
        ACTIVE(R.drawable.step_bubble_active, R.color.step_label_light, R.color.step_title_active),
        INACTIVE(R.drawable.step_bubble_inactive, R.color.step_title_inactive, R.color.step_title_inactive),
        ERROR(R.drawable.step_bubble_error, R.color.step_label_light, R.color.step_title_error),
    }
}
