/*
 * Inflates or binds the home layout and exposes its toolbar, tabs, pager, progress bar and a
 * nested content binding. inflate always inflates detached, adds the root to parent itself when
 * asked, and then hands the root to bind. bind casts the root to ConstraintLayout and looks up
 * every child by id without checks.
 */
package app.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

import com.evdavio.feature.search.ui.R;

/**
 * Toolbar, tabs, pager and progress bar, plus content as a nested DoubleLayoutBinding whose own
 * getRoot gives that bar's root, not this root.
 */
public final class HomeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final DoubleLayoutBinding content;

    @NonNull
    public final ProgressBar progressIndicator;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 pager;

    public HomeBinding(@NonNull ConstraintLayout root, @NonNull DoubleLayoutBinding content,
            @NonNull ProgressBar progressIndicator, @NonNull TabLayout tabLayout,
            @NonNull Toolbar toolbar, @NonNull ViewPager2 pager) {
        this.root = root;
        this.content = content;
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

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home, parent, false);
        // Attaching by addView keeps the returned root as the inflated view. attachToParent true
        // with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBinding bind(@NonNull View view) {
        // A missing search_bar id hands null to DoubleLayoutBinding.bind, which throws
        // NullPointerException; any other missing id leaves its field null.
        return new HomeBinding((ConstraintLayout) view,
                DoubleLayoutBinding.bind(view.findViewById(R.id.search_bar)),
                view.findViewById(R.id.progress_indicator),
                view.findViewById(R.id.tab_layout),
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.pager));
    }
}
