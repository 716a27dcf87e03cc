/*
 * Holds direct references to the fifteen views of the toolbar layout, so callers reach them
 * without repeated lookups. bind casts the given view to ConstraintLayout as root, fetches the
 * other fourteen by id with findViewById and hands them to the constructor in its parameter order.
 * No lookup is checked, so an id absent from the layout leaves its @NonNull field null. A view of
 * another class at one of the ids throws ClassCastException inside bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.evdavio.commons.R;

/**
 * The action bar's views (layout button_panel); dividerBottom is the only one the bar never reads.
 */
public final class ButtonPanelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View customerInboxBadge;

    @NonNull
    public final ImageButton toolbarAccount;

    @NonNull
    public final TextView toolbarAppServer;

    @NonNull
    public final ConstraintLayout toolbarBalance;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final FrameLayout toolbarBalanceWrapper;

    @NonNull
    public final ImageView toolbarBrandLogo;

    @NonNull
    public final FrameLayout toolbarCustomerInboxMessageCounterArea;

    @NonNull
    public final TextView toolbarDeposit;

    @NonNull
    public final TextView toolbarFundsBalance;

    @NonNull
    public final TextView toolbarLogin;

    @NonNull
    public final TextView toolbarMainBalance;

    @NonNull
    public final TextView toolbarShowBalanceMessage;

    @NonNull
    public final TextView toolbarSignupButton;

    /**
     * All fifteen views must be passed in this order; root comes first.
     */
    public ButtonPanelBinding(@NonNull ConstraintLayout root, @NonNull View customerInboxBadge,
            @NonNull ImageButton toolbarAccount, @NonNull TextView toolbarAppServer,
            @NonNull ConstraintLayout toolbarBalance, @NonNull View dividerBottom,
            @NonNull FrameLayout toolbarBalanceWrapper, @NonNull ImageView toolbarBrandLogo,
            @NonNull FrameLayout toolbarCustomerInboxMessageCounterArea, @NonNull TextView toolbarDeposit,
            @NonNull TextView toolbarFundsBalance, @NonNull TextView toolbarLogin,
            @NonNull TextView toolbarMainBalance, @NonNull TextView toolbarShowBalanceMessage,
            @NonNull TextView toolbarSignupButton) {
        // The fields are final, so each keeps the view found at bind time for the life of this
        // binding.
        this.root = root;
        this.customerInboxBadge = customerInboxBadge;
        this.toolbarAccount = toolbarAccount;
        this.toolbarAppServer = toolbarAppServer;
        this.toolbarBalance = toolbarBalance;
        this.dividerBottom = dividerBottom;
        this.toolbarBalanceWrapper = toolbarBalanceWrapper;
        this.toolbarBrandLogo = toolbarBrandLogo;
        this.toolbarCustomerInboxMessageCounterArea = toolbarCustomerInboxMessageCounterArea;
        this.toolbarDeposit = toolbarDeposit;
        this.toolbarFundsBalance = toolbarFundsBalance;
        this.toolbarLogin = toolbarLogin;
        this.toolbarMainBalance = toolbarMainBalance;
        this.toolbarShowBalanceMessage = toolbarShowBalanceMessage;
        this.toolbarSignupButton = toolbarSignupButton;
    }

    /**
     * Returns the same ConstraintLayout passed as the first constructor argument, which bind takes
     * from the view it was given.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Precondition: view must be a ConstraintLayout. The cast is the first argument evaluated, so
     * a view of another class throws ClassCastException before any lookup runs.
     */
    @NonNull
    public static ButtonPanelBinding bind(@NonNull View view) {
        // findViewById searches view and all its descendants depth-first and returns the first
        // match, so if an id occurs twice the earlier one in that order is bound. A missing id
        // yields null, which is passed on unchecked.
        return new ButtonPanelBinding((ConstraintLayout) view,
                view.findViewById(R.id.customerInboxBadge),
                view.findViewById(R.id.toolbarAccount),
                view.findViewById(R.id.toolbarAppServer),
                view.findViewById(R.id.toolbarBalance),
                view.findViewById(R.id.dividerBottom),
                view.findViewById(R.id.toolbarBalanceWrapper),
                view.findViewById(R.id.toolbarBrandLogo),
                view.findViewById(R.id.toolbarCustomerInboxMessageCounterArea),
                view.findViewById(R.id.toolbarDeposit),
                view.findViewById(R.id.toolbarFundsBalance),
                view.findViewById(R.id.toolbarLogin),
                view.findViewById(R.id.toolbarMainBalance),
                view.findViewById(R.id.toolbarShowBalanceMessage),
                view.findViewById(R.id.toolbarSignupButton));
    }
}
