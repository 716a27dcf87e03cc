/*
 * Wraps a LinearLayout row with a title and two spinners. bind finds each child by id into a final
 * field, and getRoot returns the row.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/** ラベル + スピナー2つ */
public final class SpinnerRowBinding implements ViewBinding {

    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView title;
    @NonNull public final Spinner firstSpinner;
    @NonNull public final Spinner secondSpinner;

    public SpinnerRowBinding(@NonNull LinearLayout rootView,
            @NonNull TextView title,
            @NonNull Spinner firstSpinner,
            @NonNull Spinner secondSpinner) {
        this.rootView = rootView;
        this.title = title;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerRowBinding bind(@NonNull View view) {
        // Both spinners share a type, so the first_spinner and second_spinner lookups must stay in
        // this order to land in the matching fields.
        return new SpinnerRowBinding((LinearLayout) view, view.findViewById(R.id.title),
                view.findViewById(R.id.first_spinner), view.findViewById(R.id.second_spinner));
    }
}
