package app.binding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/** タブ + コンテンツ */
public final class TabsBinding implements ViewBinding {

    /**
     * The FrameLayout root is what getRoot returns. contentContainer is a separate FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;
    /**
     * pagerBinding is a nested ThreeTextBinding, so its three text views are reached through it.
     */
    @NonNull public final ThreeTextBinding pagerBinding;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final FrameLayout contentContainer;

    public TabsBinding(@NonNull FrameLayout rootView,
                       @NonNull ThreeTextBinding pagerBinding,
                       @NonNull TabLayout tabLayout,
                       @NonNull FrameLayout contentContainer,
                       @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.pagerBinding = pagerBinding;
        this.tabLayout = tabLayout;
        this.contentContainer = contentContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
