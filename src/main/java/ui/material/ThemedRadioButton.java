/*
 * Radio button that can tint its button drawable from theme colours. Turning the option on builds
 * a four-state tint list once per view and applies it through CompoundButtonCompat. Attaching to a
 * window reapplies that list when the option is on but the button has no tint set.
 */
package ui.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;

public final class ThemedRadioButton extends AppCompatRadioButton {
    /**
     * ColorStateList picks the first matching row, so the order matters: enabled and checked,
     * enabled and unchecked, then the two disabled rows; a negative attribute means that state
     * must be off.
     */
    public static final int[][] TINT_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public ThemedRadioButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // One colour per entry of TINT_STATES, each layered over the base colour.
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int checkedColor = MaterialColors.getColor(this, 2130968888);
            int uncheckedColor = MaterialColors.getColor(this, 2130968907);
            int baseColor = MaterialColors.getColor(this, 2130968931);
            int[] colors = new int[4];
            int[][] states = TINT_STATES;
            // layer composites the second colour at the given alpha over baseColor: full strength
            // when enabled and checked, 0.54 when enabled and unchecked, 0.38 for both disabled
            // rows.
            colors[0] = MaterialColors.layer(baseColor, checkedColor, 1.0f);
            colors[1] = MaterialColors.layer(baseColor, uncheckedColor, 0.54f);
            colors[2] = MaterialColors.layer(baseColor, uncheckedColor, 0.38f);
            colors[3] = MaterialColors.layer(baseColor, uncheckedColor, 0.38f);
            this.tintList = new ColorStateList(states, colors);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Passing null removes any button tint, including one set by other code, not only the
            // themed list.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
