/*
 * Binds the customer_consent layout, whose FrameLayout root yields references to a progress bar, a
 * content LinearLayout, three text views and accept and decline buttons. inflate creates the tree
 * and bind casts the root and resolves the seven children by id. The fields are final, so they
 * stay fixed for the binding's lifetime.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/customer_consent.xml.
 */
public final class CustomerConsentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ProgressBar customerConsentProgressBar;
    /**
     * content is typed LinearLayout, so the view with the content id must be one, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView termsText;
    @NonNull
    public final Button acceptButton;
    @NonNull
    public final Button declineButton;

    public CustomerConsentBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar customerConsentProgressBar, @NonNull LinearLayout content, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView termsText, @NonNull Button acceptButton, @NonNull Button declineButton) {
        this.rootView = rootView;
        this.customerConsentProgressBar = customerConsentProgressBar;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.termsText = termsText;
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerConsentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflater drops any layout params declared on the root in XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it supplies layout params for the FrameLayout root even though
        // the inflater does not attach it.
        View root = inflater.inflate(R.layout.customer_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerConsentBinding bind(@NonNull View view) {
        // Title, subtitle and terms are all TextViews, so swapping their ids compiles and silently
        // binds the wrong view.
        return new CustomerConsentBinding((FrameLayout) view,
                view.findViewById(R.id.customer_consent_progress_bar),
                view.findViewById(R.id.content),
                view.findViewById(R.id.title),
                view.findViewById(R.id.subtitle),
                view.findViewById(R.id.terms_text),
                view.findViewById(R.id.accept_button),
                view.findViewById(R.id.decline_button));
    }
}
