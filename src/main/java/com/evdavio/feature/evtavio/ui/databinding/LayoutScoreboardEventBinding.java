/*
 * Holds typed references to the scoreboard event row layout, whose root is a LinearLayout. The
 * references come from two places. bind looks up ten child views under the given root, wrapping
 * the comment block in its own IconTextBinding, and passes them with the root to the constructor.
 * The constructor then finds the remaining seventeen scoreboard views itself under rootView. So an
 * instance made directly through the constructor still gets the scoreboard views, as long as
 * rootView holds that part of the layout.
 */
package com.evdavio.feature.evtavio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding2.IconTextBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/layout_scoreboard_event.xml.
 */
public final class LayoutScoreboardEventBinding implements ViewBinding {
    /**
     * Every reference in this class sits somewhere under this root, and getRoot returns it typed
     * as LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout eventRow;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final View opponentAActiveIndicator;
    @NonNull
    public final TextView opponentAName;
    @NonNull
    public final View opponentBActiveIndicator;
    @NonNull
    public final TextView opponentBName;
    @NonNull
    public final LinearLayout openBetsOpponentsContainer;
    @NonNull
    public final TextView openBetsRacingEventPlaceView;
    @NonNull
    public final FrameLayout momentumContainer;
    /**
     * A nested binding over the comment_block view, built in bind by IconTextBinding.bind. The
     * block's own child views are reached through it rather than through this class.
     */
    @NonNull
    public final IconTextBinding commentBlock;

    /** The scoreboard card's view with id scoreboard_event_container. */
    @NonNull
    public final CardView scoreboardEventContainer;

    /** The scoreboard card's view with id active_bar. */
    @NonNull
    public final View activeBar;

    /** The scoreboard card's view with id scoreboard_status. */
    @NonNull
    public final AppCompatTextView scoreboardStatus;

    /** The scoreboard card's view with id scores_container. */
    @NonNull
    public final LinearLayout scoresContainer;

    /** The scoreboard card's view with id scoreboard_score_opponent_a. */
    @NonNull
    public final TextView scoreboardScoreOpponentA;

    /** The scoreboard card's view with id scoreboard_score_opponent_b. */
    @NonNull
    public final TextView scoreboardScoreOpponentB;

    /** The scoreboard card's view with id tennis_header_initials_container. */
    @NonNull
    public final LinearLayout tennisHeaderInitialsContainer;

    /** The scoreboard card's view with id tennis_related_scoreboard_container. */
    @NonNull
    public final LinearLayout tennisRelatedScoreboardContainer;

    /** The scoreboard card's view with id score_a. */
    @NonNull
    public final TextView scoreA;

    /** The scoreboard card's view with id score_b. */
    @NonNull
    public final TextView scoreB;

    /** The scoreboard card's view with id game_score_a. */
    @NonNull
    public final TextView gameScoreA;

    /** The scoreboard card's view with id game_score_b. */
    @NonNull
    public final TextView gameScoreB;

    /** The scoreboard card's view with id overall_score_a. */
    @NonNull
    public final TextView overallScoreA;

    /** The scoreboard card's view with id overall_score_b. */
    @NonNull
    public final TextView overallScoreB;

    /** The scoreboard card's view with id info_button. */
    @NonNull
    public final Button infoButton;

    /** The scoreboard card's view with id dead_heat_button. */
    @NonNull
    public final Button deadHeatButton;

    /** The scoreboard card's view with id first_past_the_post_button. */
    @NonNull
    public final Button firstPastThePostButton;

    /**
     * Takes the root and the ten row views from bind. It then resolves the seventeen scoreboard
     * views by searching under rootView. When bind is the caller, that is the same view bind
     * received, since bind passes it as rootView.
     */
    public LayoutScoreboardEventBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout eventRow, @NonNull Button actionButton, @NonNull View opponentAActiveIndicator, @NonNull TextView opponentAName, @NonNull View opponentBActiveIndicator, @NonNull TextView opponentBName, @NonNull LinearLayout openBetsOpponentsContainer, @NonNull TextView openBetsRacingEventPlaceView, @NonNull FrameLayout momentumContainer, @NonNull IconTextBinding commentBlock) {
        this.rootView = rootView;
        this.eventRow = eventRow;
        this.actionButton = actionButton;
        this.opponentAActiveIndicator = opponentAActiveIndicator;
        this.opponentAName = opponentAName;
        this.opponentBActiveIndicator = opponentBActiveIndicator;
        this.opponentBName = opponentBName;
        this.openBetsOpponentsContainer = openBetsOpponentsContainer;
        this.openBetsRacingEventPlaceView = openBetsRacingEventPlaceView;
        this.momentumContainer = momentumContainer;
        this.commentBlock = commentBlock;
        // Each lookup below yields null when no view under rootView carries the id, so the layout
        // must include every one of these ids for the fields to be usable.
        this.scoreboardEventContainer = rootView.findViewById(R.id.scoreboard_event_container);
        this.activeBar = rootView.findViewById(R.id.active_bar);
        this.scoreboardStatus = rootView.findViewById(R.id.scoreboard_status);
        this.scoresContainer = rootView.findViewById(R.id.scores_container);
        this.scoreboardScoreOpponentA = rootView.findViewById(R.id.scoreboard_score_opponent_a);
        this.scoreboardScoreOpponentB = rootView.findViewById(R.id.scoreboard_score_opponent_b);
        this.tennisHeaderInitialsContainer = rootView.findViewById(R.id.tennis_header_initials_container);
        this.tennisRelatedScoreboardContainer = rootView.findViewById(R.id.tennis_related_scoreboard_container);
        this.scoreA = rootView.findViewById(R.id.score_a);
        this.scoreB = rootView.findViewById(R.id.score_b);
        this.gameScoreA = rootView.findViewById(R.id.game_score_a);
        this.gameScoreB = rootView.findViewById(R.id.game_score_b);
        this.overallScoreA = rootView.findViewById(R.id.overall_score_a);
        this.overallScoreB = rootView.findViewById(R.id.overall_score_b);
        this.infoButton = rootView.findViewById(R.id.info_button);
        this.deadHeatButton = rootView.findViewById(R.id.dead_heat_button);
        this.firstPastThePostButton = rootView.findViewById(R.id.first_past_the_post_button);
    }

    /**
     * Narrows ViewBinding.getRoot to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutScoreboardEventBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached; the
        // caller has to add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScoreboardEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root's layout params come from parent.
        // Attaching is done by addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_scoreboard_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutScoreboardEventBinding bind(@NonNull View view) {
        // The cast means bind only accepts the layout's own LinearLayout root. The comment block's
        // children are resolved once here through IconTextBinding.
        return new LayoutScoreboardEventBinding((LinearLayout) view,
                view.findViewById(R.id.event_row),
                view.findViewById(R.id.action_button),
                view.findViewById(R.id.opponent_aactive_indicator),
                view.findViewById(R.id.opponent_aname),
                view.findViewById(R.id.opponent_bactive_indicator),
                view.findViewById(R.id.opponent_bname),
                view.findViewById(R.id.open_bets_opponents_container),
                view.findViewById(R.id.open_bets_racing_event_place_view),
                view.findViewById(R.id.momentum_container),
                IconTextBinding.bind(view.findViewById(R.id.comment_block)));
    }
}
