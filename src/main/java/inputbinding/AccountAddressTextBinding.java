/*
 * Keeps direct references to the address text layout's views, so they are found once. inflate
 * builds the view tree and then goes through bind. bind wraps an existing root and looks up its
 * text input.
 */
package inputbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;
import com.evdavio.core.view.input.CustomTextInputView;

/**
 * View references of layout/account_address_text.xml.
 */
public final class AccountAddressTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CustomTextInputView textInput;

    public AccountAddressTextBinding(@NonNull LinearLayout rootView, @NonNull CustomTextInputView textInput) {
        this.rootView = rootView;
        this.textInput = textInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountAddressTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountAddressTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and only then added, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.account_address_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountAddressTextBinding bind(@NonNull View view) {
        // The view must be the layout's LinearLayout root, or the cast throws ClassCastException.
        return new AccountAddressTextBinding((LinearLayout) view,
                view.findViewById(R.id.text_input));
    }
}
