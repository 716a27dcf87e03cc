/*
 * Binds one row of the KYC more-options list: a LinearLayout root holding a single option button.
 * The inflate overload without a parent delegates to the three-argument form. That form inflates
 * the row layout, adds it to parent when asked, and calls bind to find the button by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/kyc_more_options_row.xml.
 */
public final class KycMoreOptionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button kycBtnOption;

    public KycMoreOptionsBinding(@NonNull LinearLayout rootView, @NonNull Button kycBtnOption) {
        this.rootView = rootView;
        this.kycBtnOption = kycBtnOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KycMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false together are the only combination that is valid without a
        // container; the root then has no layout params of its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KycMoreOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching the row. When attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.kyc_more_options_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KycMoreOptionsBinding bind(@NonNull View view) {
        // The root must be a LinearLayout for the cast to succeed, and kyc_btn_option must resolve
        // to a Button, or the generic lookup throws ClassCastException.
        return new KycMoreOptionsBinding((LinearLayout) view,
                view.findViewById(R.id.kyc_btn_option));
    }
}
