/*
 * Wraps the leaderboard header's LinearLayout root and its description, leader group and leader
 * odd views, all found by id in bind. It has no inflate, so it is built from a view already in the
 * tree, as WorldcupFragmentBinding.bind does.
 */
package com.evdavio.feature.betbuilderfixtures.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of the leader board header in layout/worldcup_fragment.xml: the board's
 * description and the leader's odds.
 */
public final class WorldcupLeaderboardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView description;
    @NonNull
    public final LinearLayout leaderGroup;
    @NonNull
    public final TextView leaderOdd;

    public WorldcupLeaderboardBinding(@NonNull LinearLayout root, @NonNull TextView description,
                                      @NonNull LinearLayout leaderGroup, @NonNull TextView leaderOdd) {
        this.root = root;
        this.description = description;
        this.leaderGroup = leaderGroup;
        this.leaderOdd = leaderOdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WorldcupLeaderboardBinding bind(@NonNull View view) {
        // The view passed in must be the LinearLayout itself or the cast throws
        // ClassCastException; a child that is not found is stored as null.
        return new WorldcupLeaderboardBinding((LinearLayout) view, view.findViewById(R.id.description),
                view.findViewById(R.id.leader_group), view.findViewById(R.id.leader_odd));
    }
}
