/*
 * Derives colour state lists from an existing one, doubling each picked colour's alpha up to full
 * opacity. It also supplies a fallback that turns a null list into a transparent one.
 */
package colorstate;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

public final class ColorStateLists {

    @NonNull
    public static ColorStateList createStateList(ColorStateList colorList) {
        // Each colour is looked up from a different state of the source. The selected+pressed
        // colour becomes the selected colour, focused stays focused, and pressed becomes the
        // default.
        int survey = getStateColor(colorList, stateSelectedPressed);
        int security = getStateColor(colorList, stateFocused);
        int profile = getStateColor(colorList, statePressed);

        // ColorStateList uses the first matching spec, so selected beats focused, and
        // StateSet.NOTHING catches every other state.
        return new ColorStateList(
                new int[][]{stateSelected, stateFocused, StateSet.NOTHING},
                new int[]{survey, security, profile});
    }

    public static int getStateColor(ColorStateList colorList, int[] stateSet) {
        final int baseColor = colorList != null ? colorList.getColorForState(stateSet, colorList.getDefaultColor()) : Color.TRANSPARENT;
        // Alpha 100 becomes 200; alpha 200 would become 400 and is capped at 255. A null source
        // gives transparent, whose alpha of 0 stays 0.
        final int alphaMod = Color.alpha(baseColor) * 2;
        return ColorUtils.setAlphaComponent(baseColor, Math.min(alphaMod, MAX_ALPHA));
    }

    private static final int MAX_ALPHA = 255;

    public static final int[] stateSelectedPressed = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] stateSelected = {android.R.attr.state_selected};
    public static final int[] stateFocused = {android.R.attr.state_focused};
    public static final int[] statePressed = {android.R.attr.state_pressed};
    public static final int[] stateEnabledPressed = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    @NonNull
    public static ColorStateList fixDisabledColor(ColorStateList colorList) {
        // A non-null list is returned as given; null becomes a single transparent colour, so
        // callers always receive a list.
        if (colorList != null) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && Color.alpha(colorList.getDefaultColor()) == 0) {
                Color.alpha(colorList.getColorForState(stateEnabledPressed, Color.TRANSPARENT));
            }
            return colorList;
        }

        return ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
