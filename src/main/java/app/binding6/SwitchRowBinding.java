/*
 * Wraps a RelativeLayout row with a left text, a right text and a SwitchCompat toggle. bind
 * resolves each child by id, and getRoot returns the row.
 */
package app.binding6;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;

/** テキスト2つ + スイッチ */
public final class SwitchRowBinding implements ViewBinding {

    @NonNull public final RelativeLayout rootView;
    @NonNull public final TextView pelladexConditionLeftText;
    @NonNull public final TextView pelladexConditionRightText;
    @NonNull public final SwitchCompat toggle;

    public SwitchRowBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView pelladexConditionLeftText,
            @NonNull TextView pelladexConditionRightText,
            @NonNull SwitchCompat toggle) {
        this.rootView = rootView;
        this.pelladexConditionLeftText = pelladexConditionLeftText;
        this.pelladexConditionRightText = pelladexConditionRightText;
        this.toggle = toggle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchRowBinding bind(@NonNull View view) {
        // The left and right texts are both TextViews, so swapping these two lookups compiles but
        // shows each text under the other's field. The toggle id must be on a SwitchCompat, or the
        // cast throws.
        return new SwitchRowBinding((RelativeLayout) view,
                view.findViewById(R.id.pelladex_condition_left_text),
                view.findViewById(R.id.pelladex_condition_right_text),
                view.findViewById(R.id.toggle));
    }
}
