/*
 * Holds the new cashier screen's ten views: a LinearLayout root with header and footer layouts, a
 * recycler view, title, subtitle and footer texts, an overlay frame, a SwipeRefreshLayout and a
 * deposit guide frame. inflate creates fragment_new_cashier and passes its root to bind, which
 * casts it and finds the other nine by id. Here the swipe refresh layout is a child found by id,
 * not the root as in WorldcupFragmentBinding.
 */
package com.evdavio.feature.cashier.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Three LinearLayouts, three TextViews and two FrameLayouts share types, so the compiler cannot
 * catch two of them passed to the constructor in the wrong order.
 */
public final class FragmentNewCashierBinding implements ViewBinding {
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

    @NonNull
    public final FrameLayout cashierDepositGuide;

    public FragmentNewCashierBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout headerLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout footerLayout,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull FrameLayout overlayContainer,
            @NonNull TextView footerText,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull FrameLayout cashierDepositGuide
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
        this.cashierDepositGuide = cashierDepositGuide;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns rootLayout, the cast view, not swipeRefresh.
        return this.rootLayout;
    }

    @NonNull
    public static FragmentNewCashierBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false, so inflate returns the layout root that bind casts.
        View root = inflater.inflate(R.layout.fragment_new_cashier, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewCashierBinding bind(@NonNull View view) {
        // The nine lookups follow constructor order from header_layout to cashier_deposit_guide.
        // The root must be a LinearLayout or the cast throws ClassCastException, and an id that is
        // not found stores null.
        return new FragmentNewCashierBinding((LinearLayout) view,
                view.findViewById(R.id.header_layout),
                view.findViewById(R.id.recycler_view),
                view.findViewById(R.id.footer_layout),
                view.findViewById(R.id.title_view),
                view.findViewById(R.id.subtitle_view),
                view.findViewById(R.id.overlay_container),
                view.findViewById(R.id.footer_text),
                view.findViewById(R.id.swipe_refresh),
                view.findViewById(R.id.cashier_deposit_guide));
    }
}
