/*
 * Binds a LinearLayout panel with two required TextViews, throwing NullPointerException with the
 * resource name of the first missing one, checking first_text before second_text.
 */
package app.ui.home;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /** The panel itself, under the name the searches show and hide it by when nothing is found. */
    @NonNull
    public final LinearLayout noResults;

    /**
     * Takes four views but fills five fields: root goes into both root and noResults, and bind
     * passes the same layout as innerLayout, so all three name one object.
     */
    public LinearTextBinding(@NonNull LinearLayout root, @NonNull LinearLayout innerLayout,
            @NonNull TextView firstText, @NonNull TextView secondText) {
        this.root = root;
        this.innerLayout = innerLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.noResults = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LinearTextBinding bind(@NonNull View rootView) {

        // The cast runs before any lookup, so a root of another class throws ClassCastException
        // ahead of the missing-view checks.
        LinearLayout innerLayout = (LinearLayout) rootView;

        // findChildViewById looks only below the root, so the root's own id cannot satisfy
        // first_text or second_text.
        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.first_text);
        if (firstText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.first_text)));
        }
        TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.second_text);
        if (secondText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.second_text)));
        }
        return new LinearTextBinding(innerLayout, innerLayout, firstText, secondText);
    }
}
