/*
 * A radio button whose elevation follows its checked state. It reads two dimensions from styled
 * attributes at construction and reapplies one of them on each setChecked call.
 */
package com.evdavio.feature.obrevo.ui.views.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import app.resources.ResourceIds
import com.evdavio.feature.obrevo.R

public class AnswerRadioButton(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatRadioButton(context, attrs, 0) {
    private val uncheckedElevation: Float
    private val checkedElevation: Float

    init {
        // Index 0 of this attribute array is the checked elevation and index 1 the unchecked one,
        // and each defaults to 0 when unset.
        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                ResourceIds.resourceIds,
                0,
                0,
            )

        try {
            uncheckedElevation =
                typedArray.getDimension(
                    /* index = */
                    1,
                    /* defValue = */
                    0f,
                )
            checkedElevation =
                typedArray.getDimension(
                    /* index = */
                    0,
                    /* defValue = */
                    0f,
                )
        } finally {
            // Recycling in finally releases the TypedArray even if reading a dimension throws.
            typedArray.recycle()
        }
        // Applied here because a checked state from XML is set by the superclass constructor,
        // before these fields are read.
        elevation =
            if (isChecked) {
                checkedElevation
            } else {
                uncheckedElevation
            }
        setOnClickListener(null)
        // In the layout editor the button is drawn checked, with the answerViewElevation dimension
        // instead of the styled values.
        if (isInEditMode) {
            isChecked = true
            elevation = resources.getDimension(R.dimen.answerViewElevation)
        }
    }

    public override fun setChecked(isChecked: Boolean) {
        super.setChecked(isChecked)
        elevation =
            if (isChecked) {
                checkedElevation
            } else {
                uncheckedElevation
            }
    }
}
