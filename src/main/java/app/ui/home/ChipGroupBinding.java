/*
 * Binds a LinearLayout that holds a chip group, a label and a no-results text. chip_group and
 * label_text are required, and bind throws NullPointerException naming the first missing one,
 * checking chip_group first. no_results is fetched unchecked, so its field can be null.
 */
package app.ui.home;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;

public final class ChipGroupBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final TextView labelText;

    /** Shown when a search finds nothing. */
    @NonNull
    public final TextView noResults;

    public ChipGroupBinding(@NonNull LinearLayout root, @NonNull LinearLayout innerLayout,
            @NonNull ChipGroup chipGroup, @NonNull TextView labelText, @NonNull TextView noResults) {
        this.root = root;
        this.innerLayout = innerLayout;
        this.chipGroup = chipGroup;
        this.labelText = labelText;
        this.noResults = noResults;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ChipGroupBinding bind(@NonNull View rootView) {

        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException first. The same object fills both root and innerLayout.
        LinearLayout innerLayout = (LinearLayout) rootView;

        // findChildViewById skips the root itself, while the later findViewById for no_results
        // also matches the root.
        ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, R.id.chip_group);
        if (chipGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.chip_group)));
        }
        TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_text);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.label_text)));
        }
        return new ChipGroupBinding(innerLayout, innerLayout,
                chipGroup, labelText, rootView.findViewById(R.id.no_results));
    }
}
