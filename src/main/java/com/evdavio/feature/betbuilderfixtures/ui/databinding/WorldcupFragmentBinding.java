/*
 * Holds the views of the world cup fragment layout under a SwipeRefreshLayout root, with the
 * leaderboard header wrapped in its own WorldcupLeaderboardBinding. Both inflate overloads end in
 * bind, which casts the root and looks up each child once by id, so callers read fields instead of
 * searching the tree again.
 */
package com.evdavio.feature.betbuilderfixtures.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/worldcup_fragment.xml.
 */
public final class WorldcupFragmentBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout background;
    @NonNull
    public final WorldcupLeaderboardBinding leaderboard;
    @NonNull
    public final TextView fixturesLink;

    public WorldcupFragmentBinding(@NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView,
                                   @NonNull LinearLayout background, @NonNull WorldcupLeaderboardBinding leaderboard,
                                   @NonNull TextView fixturesLink) {
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.background = background;
        this.leaderboard = leaderboard;
        this.fixturesLink = fixturesLink;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return swipeRefresh;
    }

    @NonNull
    public static WorldcupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorldcupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root, not the parent,
        // which is the view bind needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.worldcup_fragment, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorldcupFragmentBinding bind(@NonNull View view) {
        // Throws ClassCastException unless the view is a SwipeRefreshLayout; if the leaderboard id
        // is not found, the nested bind receives null and fails on its own findViewById.
        return new WorldcupFragmentBinding((SwipeRefreshLayout) view,
                view.findViewById(R.id.recycler_view), view.findViewById(R.id.background),
                WorldcupLeaderboardBinding.bind(view.findViewById(R.id.leaderboard)),
                view.findViewById(R.id.fixtures_link));
    }
}
