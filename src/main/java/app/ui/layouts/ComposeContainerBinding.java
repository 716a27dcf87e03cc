/*
 * Binds the compose_container layout: a RelativeLayout root holding a Compose host, a nested
 * PayPal card, an image, two fragment containers, a linear item container and a frame for a web
 * view. bind resolves each child by id once. It hands the PayPal subtree to
 * CashierPayPalBinding.bind, so that card's children are looked up inside the card rather than
 * across the whole tree.
 */
package app.ui.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.evdavio.feature.cashier.R;

public final class ComposeContainerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ComposeView cashierGpayCompose;

    /**
     * This is a nested binding, not a view. Its card is reached through cashierPayPalDepositLayout.getRoot().
     */
    @NonNull
    public final CashierPayPalBinding cashierPayPalDepositLayout;

    @NonNull
    public final ImageView cashierSmallPmImage;

    @NonNull
    public final FragmentContainerView obbeVikFragment;

    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final FragmentContainerView depositLimitsFragment;

    @NonNull
    public final FrameLayout webviewWrapper;

    /**
     * obbeVikFragment and depositLimitsFragment share a type, so the compiler does not
     * check their order.
     */
    public ComposeContainerBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull ComposeView cashierGpayCompose,
            @NonNull CashierPayPalBinding cashierPayPalDepositLayout,
            @NonNull ImageView cashierSmallPmImage,
            @NonNull FragmentContainerView obbeVikFragment,
            @NonNull LinearLayout itemContainer,
            @NonNull FragmentContainerView depositLimitsFragment,
            @NonNull FrameLayout webviewWrapper
    ) {
        this.rootLayout = rootLayout;
        this.cashierGpayCompose = cashierGpayCompose;
        this.cashierPayPalDepositLayout = cashierPayPalDepositLayout;
        this.cashierSmallPmImage = cashierSmallPmImage;
        this.obbeVikFragment = obbeVikFragment;
        this.itemContainer = itemContainer;
        this.depositLimitsFragment = depositLimitsFragment;
        this.webviewWrapper = webviewWrapper;
    }

    @Override
    @NonNull
    public final RelativeLayout getRoot() {
        // Returns the outer RelativeLayout, not the nested PayPal card.
        return this.rootLayout;
    }

    @NonNull
    public static ComposeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the RelativeLayout itself, which the cast in
        // bind needs. Attaching to parent right after the inflation gives the same tree as letting
        // the inflater attach it.
        View root = inflater.inflate(R.layout.compose_container, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComposeContainerBinding bind(@NonNull View view) {
        // The view with id cashier_pay_pal goes to CashierPayPalBinding.bind, which casts it to
        // CardView, so that element must be a CardView. The root must be a RelativeLayout for the
        // first cast here.
        return new ComposeContainerBinding(
                (RelativeLayout) view,
                view.findViewById(R.id.cashier_gpay_compose),
                CashierPayPalBinding.bind(view.findViewById(R.id.cashier_pay_pal)),
                view.findViewById(R.id.cashier_small_pm_image),
                view.findViewById(R.id.obbe_vik_fragment),
                view.findViewById(R.id.item_container),
                view.findViewById(R.id.deposit_limits_fragment),
                view.findViewById(R.id.webview_wrapper));
    }
}
