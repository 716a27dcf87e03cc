package app.ui.home;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Toolbar, tabs, pager and progress bar, plus searchBar as a nested DoubleLayoutBinding whose own
 * getRoot gives that bar's root, not this root.
 */
public final class HomeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final DoubleLayoutBinding searchBar;

    @NonNull
    public final ProgressBar progressIndicator;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 pager;

    public HomeBinding(@NonNull ConstraintLayout root, @NonNull DoubleLayoutBinding searchBar,
            @NonNull ProgressBar progressIndicator, @NonNull TabLayout tabLayout,
            @NonNull Toolbar toolbar, @NonNull ViewPager2 pager) {
        this.root = root;
        this.searchBar = searchBar;
        this.progressIndicator = progressIndicator;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
