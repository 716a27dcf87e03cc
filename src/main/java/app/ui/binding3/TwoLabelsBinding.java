/*
 * bind resolves a primary and a secondary label under a LinearLayout root and throws a
 * NullPointerException naming the first missing id. getRoot returns the root.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TwoLabelsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    public TwoLabelsBinding(@NonNull LinearLayout rootLayout, @NonNull TextView firstLabel,
            @NonNull TextView secondLabel
    ) {
        this.rootLayout = rootLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TwoLabelsBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path reports the id that failed.
        int id;
        missingId: {
            id = R.id.primary_label;
            // findChildViewById searches only the root's children and their subtrees, returning
            // null for an absent id.
            TextView primaryLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.primary_label);
            if (primaryLabel == null) {
                break missingId;
            }

            // Reached only when primary_label was found, so with both labels absent the message
            // names primary_label.
            id = R.id.secondary_label;
            TextView secondaryLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.secondary_label);
            if (secondaryLabel == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both labels are found, so a wrong root
            // type throws ClassCastException rather than the missing-id error.
            return new TwoLabelsBinding((LinearLayout) rootView, primaryLabel, secondaryLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
