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
import androidx.viewbinding.ViewBinding;
import app.ui.binding2.IconTextBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/layout_scoreboard_event.xml.
 */
public final class LayoutScoreboardEventBinding implements ViewBinding {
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
    @NonNull
    public final IconTextBinding commentBlock;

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
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutScoreboardEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScoreboardEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_scoreboard_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutScoreboardEventBinding bind(@NonNull View view) {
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
