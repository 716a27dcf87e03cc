/*
 * Binds the account_empty_history layout, a LinearLayout root with one message text view. Both
 * inflate overloads end in bind, which casts the root and finds the text by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/account_empty_history.xml.
 */
public final class EmptyHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView messageText;

    public EmptyHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; addView below attaches the view only when the flag is set.
        View root = inflater.inflate(R.layout.account_empty_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyHistoryBinding bind(@NonNull View view) {
        // The root must be a LinearLayout or the cast throws ClassCastException. An absent
        // message_text id leaves messageText null.
        return new EmptyHistoryBinding((LinearLayout) view,
                view.findViewById(R.id.message_text));
    }
}
