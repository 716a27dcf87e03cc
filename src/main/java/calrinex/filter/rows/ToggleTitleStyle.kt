package calrinex.filter.rows

import android.widget.TextView
import android.widget.ToggleButton
import colors.ColorResolver

/**
 * Applies toggle tab title visuals based on current toggle state.
 * Selected state uses the primary text color at full opacity, regardless of enabled.
 */
fun ToggleButton.applyToggleStyle(title: TextView) {
    // Sets the style once; call again whenever isChecked or isEnabled changes.
    if (isChecked) {
        title.setTextColor(ColorResolver.resolveColor(context, R.color.MobileTextPrimaryColor))
        title.alpha = 1f
    } else {
        title.setTextColor(ColorResolver.resolveColor(context, R.color.MobileTextSecondaryColor))
        // Unchecked and disabled dims the title to 30% opacity.
        title.alpha = if (isEnabled) 1f else 0.3f
    }
}
