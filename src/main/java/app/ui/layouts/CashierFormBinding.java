package app.ui.layouts;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdavio.feature.cashier.ui.views.custom.CashierFormLoadingView;

/**
 * Binding for the cashier form: a recycler view, a container, a loading view, a message view and a
 * WebView, all under the root frame layout.
 */
public final class CashierFormBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CashierFormLoadingView loadingView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final WebView webView;

    /**
     * Every argument has a distinct type, so a wrong order fails to compile.
     */
    public CashierFormBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout container,
            @NonNull CashierFormLoadingView loadingView,
            @NonNull TextView messageView,
            @NonNull WebView webView
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.container = container;
        this.loadingView = loadingView;
        this.messageView = messageView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
