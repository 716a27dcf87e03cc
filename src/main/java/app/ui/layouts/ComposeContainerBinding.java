package app.ui.layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a screen that combines a ComposeView, two fragment containers and a nested PayPal
 * card. The root is the RelativeLayout.
 */
public final class ComposeContainerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ComposeView composeView;

    /**
     * This is a nested binding, not a view. Its card is reached through contentBinding.getRoot().
     */
    @NonNull
    public final CashierPayPalBinding contentBinding;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FragmentContainerView topFragmentContainer;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final FragmentContainerView bottomFragmentContainer;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * topFragmentContainer and bottomFragmentContainer share a type, so the compiler does not
     * check their order.
     */
    public ComposeContainerBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull ComposeView composeView,
            @NonNull CashierPayPalBinding contentBinding,
            @NonNull ImageView imageView,
            @NonNull FragmentContainerView topFragmentContainer,
            @NonNull LinearLayout linearLayout,
            @NonNull FragmentContainerView bottomFragmentContainer,
            @NonNull FrameLayout frameLayout
    ) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
        this.contentBinding = contentBinding;
        this.imageView = imageView;
        this.topFragmentContainer = topFragmentContainer;
        this.linearLayout = linearLayout;
        this.bottomFragmentContainer = bottomFragmentContainer;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
