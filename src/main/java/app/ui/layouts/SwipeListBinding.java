package app.ui.layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a list screen with a header, a footer, an overlay and a SwipeRefreshLayout. The root
 * is the outer LinearLayout, not the refresh layout.
 */
public final class SwipeListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Three arguments are LinearLayout and three are TextView. Pass rootLayout, headerLayout,
     * footerLayout and titleView, subtitleView, footerText in exactly this order, because swapping
     * them still compiles.
     */
    public SwipeListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout headerLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout footerLayout,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull FrameLayout overlayContainer,
            @NonNull TextView footerText,
            @NonNull SwipeRefreshLayout swipeRefresh
    ) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.overlayContainer = overlayContainer;
        this.footerText = footerText;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
