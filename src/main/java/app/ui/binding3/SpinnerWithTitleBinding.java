/*
 * bind casts an inflated view to LinearLayout and finds a titled spinner and a text view by id,
 * passing them to the constructor. getRoot returns the LinearLayout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evdavio.core.view.input.CustomSpinnerWithTitleView;

public final class SpinnerWithTitleBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomSpinnerWithTitleView registrationAccountSpinSecurityQuestion;

    /**
     * Filled from the view with id registration_account_security_question_error.
     */
    @NonNull
    public final TextView labelView;

    public SpinnerWithTitleBinding(@NonNull LinearLayout rootView,
            @NonNull CustomSpinnerWithTitleView registrationAccountSpinSecurityQuestion,
            @NonNull TextView labelView
    ) {
        this.rootView = rootView;
        this.registrationAccountSpinSecurityQuestion = registrationAccountSpinSecurityQuestion;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerWithTitleBinding bind(@NonNull View rootView) {
        // findViewById searches the root and all its descendants, and each result's type is
        // inferred from the matching constructor parameter. A root that is not a LinearLayout
        // throws ClassCastException.
        return new SpinnerWithTitleBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.registration_account_spin_security_question),
                rootView.findViewById(R.id.registration_account_security_question_error));
    }
}
