/*
 * Binds a FrameLayout holding a three-text banner, a TabLayout, a content container and a
 * RecyclerView. ThreeTextBinding has no bind method, so bind builds the banner through its
 * constructor from four lookups. bind then passes the banner and the remaining views to this
 * constructor. getRoot returns the FrameLayout.
 */
package app.binding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/** タブ + コンテンツ */
public final class TabsBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;
    /**
     * Despite the name, bind fills this with the explanation banner's binding.
     */
    @NonNull public final ThreeTextBinding pagerBinding;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final FrameLayout contentContainer;
    @NonNull public final RecyclerView recyclerview;

    public TabsBinding(@NonNull FrameLayout rootView,
                       @NonNull ThreeTextBinding pagerBinding,
                       @NonNull TabLayout tabLayout,
                       @NonNull FrameLayout contentContainer,
                       @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.pagerBinding = pagerBinding;
        this.tabLayout = tabLayout;
        this.contentContainer = contentContainer;
        // The constructor parameter is recyclerView and the field is recyclerview. Both refer to
        // the view with the recyclerview id.
        this.recyclerview = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds pelladex_group_menu_item: the three-text banner (title, body, dismiss), the tabs, the
     * content container (holding the progress indicator) and the list.
     */
    @NonNull
    public static TabsBinding bind(@NonNull View view) {
        // explanation_banner must be a LinearLayout, and its title, body and dismiss views must be
        // AppCompatTextViews. Otherwise the casts into the ThreeTextBinding parameters throw
        // ClassCastException.
        ThreeTextBinding banner = new ThreeTextBinding(view.findViewById(R.id.explanation_banner),
                view.findViewById(R.id.explanation_banner_title), view.findViewById(R.id.explanation_banner_body),
                view.findViewById(R.id.explanation_banner_dismiss));
        // The banner is built before this call, so its lookups run first.
        return new TabsBinding((FrameLayout) view, banner, view.findViewById(R.id.tab_layout),
                view.findViewById(R.id.content_container), view.findViewById(R.id.recyclerview));
    }
}
