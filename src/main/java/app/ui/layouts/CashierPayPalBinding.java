/*
 * Holds direct references to the twelve views of the cashier_paypal layout, so callers reach them
 * without repeated lookups. inflate creates the layout and hands its root to bind, which casts
 * that root to a CardView and finds each child by id in one pass. The resulting instance never
 * changes its fields, and getRoot returns the root card.
 */
package app.ui.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evdavio.feature.cashier.R;
import com.evdavio.feature.cashier.ui.views.PayPalTextInputView;

public final class CashierPayPalBinding implements ViewBinding {
    /**
     * The layout's root card, the same object that getRoot returns and that bind receives.
     */
    @NonNull
    public final CardView cashierPayPal;

    @NonNull
    public final TextView headerView;

    @NonNull
    public final CardView secondCardView;

    @NonNull
    public final PayPalTextInputView payPalEmailInput;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final TextView firstButtonLabel;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView secondButtonLabel;

    @NonNull
    public final PayPalTextInputView payPalAmountInput;

    @NonNull
    public final TextView noticeView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final CheckBox rememberCheckBox;

    /**
     * Several parameters share a type: four TextViews, two CardViews, two Buttons and two
     * PayPalTextInputViews. The compiler cannot catch a swapped argument among them, so the order
     * of arguments in bind alone decides which id lands in which field.
     */
    public CashierPayPalBinding(
            @NonNull CardView cashierPayPal,
            @NonNull TextView headerView,
            @NonNull CardView secondCardView,
            @NonNull PayPalTextInputView payPalEmailInput,
            @NonNull Button firstButton,
            @NonNull TextView firstButtonLabel,
            @NonNull Button secondButton,
            @NonNull TextView secondButtonLabel,
            @NonNull PayPalTextInputView payPalAmountInput,
            @NonNull TextView noticeView,
            @NonNull View dividerView,
            @NonNull CheckBox rememberCheckBox
    ) {
        this.cashierPayPal = cashierPayPal;
        this.headerView = headerView;
        this.secondCardView = secondCardView;
        this.payPalEmailInput = payPalEmailInput;
        this.firstButton = firstButton;
        this.firstButtonLabel = firstButtonLabel;
        this.secondButton = secondButton;
        this.secondButtonLabel = secondButtonLabel;
        this.payPalAmountInput = payPalAmountInput;
        this.noticeView = noticeView;
        this.dividerView = dividerView;
        this.rememberCheckBox = rememberCheckBox;
    }

    @Override
    @NonNull
    public final CardView getRoot() {
        return this.cashierPayPal;
    }

    /**
     * Inflates with attachToRoot false so the inflater returns the layout's own root rather than
     * parent. A non-null parent still supplies the root's layout params, and the root is then
     * added by hand.
     */
    @NonNull
    public static CashierPayPalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cashier_paypal, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashierPayPalBinding bind(@NonNull View view) {
        // Each lookup searches only the given view's subtree. The view itself is cast, so passing
        // one that is not a CardView throws ClassCastException.
        return new CashierPayPalBinding(
                (CardView) view,
                view.findViewById(R.id.paypal_header),
                view.findViewById(R.id.paypal_second_card),
                view.findViewById(R.id.pay_pal_email_input),
                view.findViewById(R.id.first_button),
                view.findViewById(R.id.first_button_label),
                view.findViewById(R.id.second_button),
                view.findViewById(R.id.second_button_label),
                view.findViewById(R.id.pay_pal_amount_input),
                view.findViewById(R.id.paypal_notice),
                view.findViewById(R.id.paypal_divider),
                view.findViewById(R.id.remember_check_box));
    }
}
