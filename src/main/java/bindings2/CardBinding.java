/*
 * View binding for the rdl_card layout, whose root must be a CardView. inflate builds the view
 * tree and bind wraps it. The nested rdl_form child is handed to SpinnerFormBinding.bind, which
 * throws if its required children are absent.
 */
package bindings2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final SpinnerFormBinding rdlForm;
    @NonNull
    public final CardView rootView;

    public CardBinding(@NonNull CardView rootView, @NonNull SpinnerFormBinding rdlForm) {
        this.rootView = rootView;
        this.rdlForm = rdlForm;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view. A true attachToParent therefore needs a non-null parent
        // for the following addView.
        View root = inflater.inflate(R.layout.rdl_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardBinding bind(@NonNull View view) {
        // A root that is not a CardView fails with ClassCastException here.
        return new CardBinding((CardView) view,
                SpinnerFormBinding.bind(view.findViewById(R.id.rdl_form)));
    }
}
