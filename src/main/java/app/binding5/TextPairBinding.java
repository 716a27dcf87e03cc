/*
 * Binds an existing ConstraintLayout that holds two text views. It has no inflate method, so it is
 * built only through bind on a view already in a hierarchy, as DualItemBinding and
 * NestedCardBinding do for their start and end items.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;

    public TextPairBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static TextPairBinding bind(@NonNull View rootView) {
        // Each text is looked up among rootView's children by its hard-coded id. A missing first
        // text throws before the second is searched for.
        int firstText = 2131429531;
        AppCompatTextView firstTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, firstText);
        if (firstTextView == null) {
            // The message ends with the resource name of the missing id, so the failure says which
            // view was absent.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(firstText)));
        } else {
            int secondText = 2131429532;
            AppCompatTextView secondTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, secondText);
            if (secondTextView != null) {
                return new TextPairBinding((ConstraintLayout) rootView, firstTextView, secondTextView);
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
