/*
 * Binds an existing ConstraintLayout row holding two text views and checks that both are present.
 * Like TextPairBinding it has no inflate method; it differs only in the two hard-coded ids it
 * looks up.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextPairRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;

    public TextPairRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static TextPairRowBinding bind(@NonNull View rootView) {
        // The first text is checked before the second is searched for, so when both are absent the
        // error names only the first id.
        int firstText = 2131429535;
        AppCompatTextView firstTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, firstText);
        if (firstTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(firstText)));
        } else {
            int secondText = 2131429536;
            AppCompatTextView secondTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, secondText);
            // The root is cast to ConstraintLayout only after both children are found, so a wrong
            // root type shows up as ClassCastException only when both texts exist.
            if (secondTextView != null) {
                return new TextPairRowBinding((ConstraintLayout) rootView, firstTextView, secondTextView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(secondText)));
        }
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
