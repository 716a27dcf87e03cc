/*
 * Rebuilds a radio group from a list of (name, isDowngrade) pairs on each call. Existing buttons
 * are removed first, then one button is inflated per pair, labelled with the name, with its icon
 * shown only when the flag is true. An empty list leaves the group with no buttons.
 */
package app.clicks

import android.view.LayoutInflater
import android.widget.RadioGroup
import com.evdavio.feature.obbevik.ui.view.LossLimitPeriodRadioButton

/**
 * Displays the list of available loss limit periods as radio buttons.
 */
class LossLimitPeriodRenderer(
    @JvmField val radioGroup: RadioGroup,
    @JvmField val owner: ObbeVikDialogFragment
) : (List<Pair<String, Boolean>>) -> Unit {
    override fun invoke(periods: List<Pair<String, Boolean>>) {
        radioGroup.removeAllViews()
        val inflater = LayoutInflater.from(owner.context)
        for ((name, isDowngrade) in periods) {
            // Inflating with attachToRoot false lets the button be configured before addView
            // attaches it.
            val radioButton = inflater.inflate(
                R.layout.layout_radio_button, radioGroup, false
            ) as LossLimitPeriodRadioButton

            radioButton.text = name
            radioButton.showIcon = isDowngrade
            radioGroup.addView(radioButton)
        }
    }
}
