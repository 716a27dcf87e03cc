/*
 * Inflates or binds a row with a LinearLayout root, a custom text input and a nested
 * IncludedLayoutBinding. Both inflate overloads end in bind. bind finds the input by id and builds
 * the nested binding from the view with the error id before constructing this binding. getRoot
 * returns the LinearLayout.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evdavio.core.view.input.CustomTextInputView;

public final class TextInputPairBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CustomTextInputView accountCreationAccountTxtPassword;

    @NonNull
    public final IncludedLayoutBinding accountCreationPasswordError;

    public TextInputPairBinding(@NonNull LinearLayout rootLayout,
            @NonNull CustomTextInputView accountCreationAccountTxtPassword, @NonNull IncludedLayoutBinding accountCreationPasswordError
    ) {
        this.rootLayout = rootLayout;
        this.accountCreationAccountTxtPassword = accountCreationAccountTxtPassword;
        this.accountCreationPasswordError = accountCreationPasswordError;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TextInputPairBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout parameters unresolved and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextInputPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters. Attaching is done
        // by the explicit addView below, which throws NullPointerException if attachToParent is
        // true and parent is null.
        View root = inflater.inflate(R.layout.registration_password_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextInputPairBinding bind(@NonNull View view) {
        // IncludedLayoutBinding.bind runs first, on the view found under
        // account_creation_password_error, so any failure there happens before this binding is
        // created.
        return new TextInputPairBinding((LinearLayout) view,
                view.findViewById(R.id.account_creation_account_txt_password),
                IncludedLayoutBinding.bind(view.findViewById(R.id.account_creation_password_error)));
    }
}
