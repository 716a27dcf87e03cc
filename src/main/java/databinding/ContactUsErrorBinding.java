/*
 * Binds the contact_us_error layout, exposing an error container, a message text and a retry
 * button found under a LinearLayout root. Both inflate overloads end in bind, which performs the
 * cast and the id lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/contact_us_error.xml.
 */
public final class ContactUsErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout errorView;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final Button retryButton;

    public ContactUsErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorView, @NonNull TextView errorText, @NonNull Button retryButton) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.errorText = errorText;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactUsErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactUsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here; attachment happens through addView only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.contact_us_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactUsErrorBinding bind(@NonNull View view) {
        // Each lookup searches the root and its descendants and returns null for an id the layout
        // lacks. Nothing here checks for null before the constructor stores the result.
        return new ContactUsErrorBinding((LinearLayout) view,
                view.findViewById(R.id.error_view),
                view.findViewById(R.id.error_text),
                view.findViewById(R.id.retry_button));
    }
}
