/*
 * Binds the bet history navigation layout: a FrameLayout root and one Button. inflate creates it
 * under an optional parent, adds it only when asked, and passes it to bind, which finds the button
 * by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;

/**
 * View references of layout/layout_navigate_bet_history.xml.
 */
public final class LayoutNavigateBetHistoryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final Button button;

    public LayoutNavigateBetHistoryBinding(@NonNull FrameLayout rootView, @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNavigateBetHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because the next step calls
        // addView on it.
        View root = inflater.inflate(R.layout.layout_navigate_bet_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNavigateBetHistoryBinding bind(@NonNull View view) {
        // The button is looked up by the generic id button, so the first view with that id under
        // the root is the one bound, and it must be a Button for the cast to succeed.
        return new LayoutNavigateBetHistoryBinding((FrameLayout) view,
                view.findViewById(R.id.button));
    }
}
