package app.ui.layouts;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evdavio.feature.cashier.ui.views.PayPalTextInputView;

/**
 * View binding for the PayPal cashier card: two text inputs, two button and label pairs, a notice,
 * a divider and a remember check box. All twelve references are set once and never reassigned.
 */
public final class CashierPayPalBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;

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
    public final PayPalTextInputView payPalPasswordInput;

    @NonNull
    public final TextView noticeView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final CheckBox rememberCheckBox;

    /**
     * Parameters map to fields in the same order. Some arguments share a type: the two
     * PayPalTextInputView inputs, the two Button views, and several TextView views. Swapping them
     * still compiles but binds the wrong views.
     */
    public CashierPayPalBinding(
            @NonNull CardView cardView,
            @NonNull TextView headerView,
            @NonNull CardView secondCardView,
            @NonNull PayPalTextInputView payPalEmailInput,
            @NonNull Button firstButton,
            @NonNull TextView firstButtonLabel,
            @NonNull Button secondButton,
            @NonNull TextView secondButtonLabel,
            @NonNull PayPalTextInputView payPalPasswordInput,
            @NonNull TextView noticeView,
            @NonNull View dividerView,
            @NonNull CheckBox rememberCheckBox
    ) {
        this.cardView = cardView;
        this.headerView = headerView;
        this.secondCardView = secondCardView;
        this.payPalEmailInput = payPalEmailInput;
        this.firstButton = firstButton;
        this.firstButtonLabel = firstButtonLabel;
        this.secondButton = secondButton;
        this.secondButtonLabel = secondButtonLabel;
        this.payPalPasswordInput = payPalPasswordInput;
        this.noticeView = noticeView;
        this.dividerView = dividerView;
        this.rememberCheckBox = rememberCheckBox;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.cardView;
    }
}
