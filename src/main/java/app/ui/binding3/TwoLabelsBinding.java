package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * View binding for a LinearLayout holding two labels.
 */
public final class TwoLabelsBinding implements E4.a_2 {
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

    /**
     * Resolves both labels inside rootView; rootView must be a LinearLayout or the cast throws
     * ClassCastException.
     */
    @NonNull
    public static TwoLabelsBinding bind(@NonNull View rootView) {
        // id records the lookup in progress, so the error names the first missing view.
        int id;
        missingId: {
            id = R.id.primary_label;
            TextView primaryLabel = (TextView) C0.k_2.p(R.id.primary_label, rootView);
            if (primaryLabel == null) {
                break missingId;
            }

            id = R.id.secondary_label;
            TextView secondaryLabel = (TextView) C0.k_2.p(R.id.secondary_label, rootView);
            if (secondaryLabel == null) {
                break missingId;
            }

            return new TwoLabelsBinding((LinearLayout) rootView, primaryLabel, secondaryLabel);
        }
        // Reached only through break; throws NullPointerException carrying the missing id's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
