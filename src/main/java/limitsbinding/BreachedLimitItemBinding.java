/*
 * Holds typed references to the views of one breached-limit row: a ConstraintLayout root and four
 * text views. The inflate methods inflate the layout and pass the new root to bind. Code that has
 * already inflated the root calls bind directly, which finds each text view by its id under that
 * root.
 */
package limitsbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/layout_2131624929.xml.
 */
public final class BreachedLimitItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView breachLabelText;
    @NonNull
    public final TextView breachedAmountText;
    @NonNull
    public final TextView limitNameText;
    @NonNull
    public final TextView limitAmountText;

    public BreachedLimitItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView breachLabelText, @NonNull TextView breachedAmountText, @NonNull TextView limitNameText, @NonNull TextView limitAmountText) {
        this.rootView = rootView;
        this.breachLabelText = breachLabelText;
        this.breachedAmountText = breachedAmountText;
        this.limitNameText = limitNameText;
        this.limitAmountText = limitAmountText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BreachedLimitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BreachedLimitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, but a non-null parent still supplies
        // the root's layout params. The root is added by hand below only when asked.
        View root = inflater.inflate(R.layout.layout_2131624929, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BreachedLimitItemBinding bind(@NonNull View view) {
        // The view must be the layout's ConstraintLayout root, or the cast throws.
        return new BreachedLimitItemBinding((ConstraintLayout) view,
                view.findViewById(R.id.id_2131427942),
                view.findViewById(R.id.id_2131427943),
                view.findViewById(R.id.id_2131427944),
                view.findViewById(R.id.id_2131427945));
    }
}
