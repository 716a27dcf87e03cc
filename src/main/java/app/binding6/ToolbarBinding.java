/*
 * Binds a LinearLayout header that holds a collapsible ConstraintLayout, a nested search bar
 * binding, three ImageViews, a divider and a title text. bind builds the search bar binding first
 * from the search_layout child. It then passes everything positionally to the constructor. The
 * constructor's parameter names differ from the fields, and each argument goes to the field
 * assigned at the same position. getRoot returns the LinearLayout.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** ツールバー + 検索バー */
public final class ToolbarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull public final ConstraintLayout inplayEventMarketCollapsibleHeaderLayout;
    /**
     * SearchBarBinding.bind casts search_layout to ConstraintLayout and uses that one view as both
     * its root and its search container.
     */
    @NonNull public final SearchBarBinding searchLayout;
    @NonNull public final ImageView inplayEventMarketHeadIcon;
    @NonNull public final View inplayEventMarketHeadBottomDivider;
    @NonNull public final ImageView inplayEventMarketHeadCashoutIcon;
    /**
     * The constructor calls this menuIcon. bind fills it from the head_arrow id.
     */
    @NonNull public final ImageView inplayEventMarketHeadArrow;
    @NonNull public final TextView inplayEventMarketHeadTitleAndSubtitle;

    /**
     * Mapping of parameters to fields: navIcon is stored in inplayEventMarketHeadIcon, actionIcon
     * in the cashout icon and menuIcon in the arrow. All three are ImageViews, so a swapped
     * argument compiles.
     */
    public ToolbarBinding(@NonNull LinearLayout rootView,
                          @NonNull ConstraintLayout container,
                          @NonNull SearchBarBinding searchBar,
                          @NonNull ImageView navIcon,
                          @NonNull View divider,
                          @NonNull ImageView actionIcon,
                          @NonNull ImageView menuIcon,
                          @NonNull TextView titleView) {
        this.rootView = rootView;
        this.inplayEventMarketCollapsibleHeaderLayout = container;
        this.searchLayout = searchBar;
        this.inplayEventMarketHeadIcon = navIcon;
        this.inplayEventMarketHeadBottomDivider = divider;
        this.inplayEventMarketHeadCashoutIcon = actionIcon;
        this.inplayEventMarketHeadArrow = menuIcon;
        this.inplayEventMarketHeadTitleAndSubtitle = titleView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds the collapsible coupon header rows (special_coupon_header_item, layout_2131624461). */
    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        // The ids are shorter than the field names. header_layout fills the collapsible header
        // layout, and head_title fills inplayEventMarketHeadTitleAndSubtitle. The nested search
        // bar binding is built while the arguments are evaluated, before the constructor runs.
        return new ToolbarBinding((LinearLayout) view, view.findViewById(R.id.header_layout),
                SearchBarBinding.bind(view.findViewById(R.id.search_layout)), view.findViewById(R.id.head_icon),
                view.findViewById(R.id.head_bottom_divider), view.findViewById(R.id.head_cashout_icon),
                view.findViewById(R.id.head_arrow), view.findViewById(R.id.head_title));
    }
}
