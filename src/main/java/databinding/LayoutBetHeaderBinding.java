/*
 * Binds the bet header layout, a ConstraintLayout whose children include an image and its
 * container, several text views, an odds view, a scores view, a sport icon and a nested list
 * binding. inflate builds the tree and hands it to bind. bind looks up eleven views by id and
 * wraps a twelfth, the outcome legs view, through RecyclerBinding.bind, so that field holds a
 * binding object rather than a View. The constructor only stores what bind gives it, and every
 * reference stays final for the life of the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.RecyclerBinding;

import com.evdavio.feature.evtavio.ui.presentation.ui.custom.BetOddsView;
import com.evdavio.feature.evtavio.ui.presentation.ui.custom.SoFarScoresView;

/**
 * Instances come from bind, either directly or through one of the inflate overloads. Each instance
 * is tied to a single inflated header tree.
 */
public final class LayoutBetHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout evtaVioBetUrlImageContainer;

    @NonNull
    public final AppCompatImageView evtaVioBetUrlImageView;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView text2;

    @NonNull
    public final AppCompatTextView text3;

    @NonNull
    public final AppCompatTextView text4;

    @NonNull
    public final AppCompatTextView evtaVioInRunningView;

    @NonNull
    public final AppCompatTextView text6;

    @NonNull
    public final BetOddsView oddsView;

    @NonNull
    public final SoFarScoresView scoresView;

    @NonNull
    public final AppCompatImageView evtaVioSportIconView;

    /**
     * Unlike the other fields, this holds the object returned by RecyclerBinding.bind rather than
     * a View, so code that works with the outcome legs goes through that object.
     */
    @NonNull
    public final RecyclerBinding outcomeLegsList;

    /**
     * text1 to text6 share one type and evtaVioBetUrlImageView and evtaVioSportIconView share another, so any reordering among them
     * still compiles; each argument must go in its named position.
     */
    public LayoutBetHeaderBinding(@NonNull ConstraintLayout rootView,
                            @NonNull FrameLayout evtaVioBetUrlImageContainer,
                            @NonNull AppCompatImageView evtaVioBetUrlImageView,
                            @NonNull AppCompatTextView text1,
                            @NonNull AppCompatTextView text2,
                            @NonNull AppCompatTextView text3,
                            @NonNull AppCompatTextView text4,
                            @NonNull AppCompatTextView evtaVioInRunningView,
                            @NonNull AppCompatTextView text6,
                            @NonNull BetOddsView oddsView,
                            @NonNull SoFarScoresView scoresView,
                            @NonNull AppCompatImageView evtaVioSportIconView,
                            @NonNull RecyclerBinding outcomeLegsList) {
        this.rootView = rootView;
        this.evtaVioBetUrlImageContainer = evtaVioBetUrlImageContainer;
        this.evtaVioBetUrlImageView = evtaVioBetUrlImageView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.evtaVioInRunningView = evtaVioInRunningView;
        this.text6 = text6;
        this.oddsView = oddsView;
        this.scoresView = scoresView;
        this.evtaVioSportIconView = evtaVioSportIconView;
        this.outcomeLegsList = outcomeLegsList;
    }

    /**
     * Returns the ConstraintLayout; evtaVioBetUrlImageContainer and outcomeLegsList are reached through their own fields.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the header's root without layout params until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params matching parent
        // while deferring the attach to the flag below.
        View root = inflater.inflate(R.layout.layout_bet_header, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBetHeaderBinding bind(@NonNull View view) {
        // The last argument is not a raw lookup: the view found under outcome_legs_list is passed
        // to RecyclerBinding.bind, and its result becomes outcomeLegsList. Every other argument is
        // a direct findViewById cast to its parameter type.
        return new LayoutBetHeaderBinding((ConstraintLayout) view,
                view.findViewById(R.id.evta_vio_bet_url_image_container),
                view.findViewById(R.id.evta_vio_bet_url_image_view),
                view.findViewById(R.id.text1),
                view.findViewById(R.id.text2),
                view.findViewById(R.id.text3),
                view.findViewById(R.id.text4),
                view.findViewById(R.id.evta_vio_in_running_view),
                view.findViewById(R.id.text6),
                view.findViewById(R.id.odds_view),
                view.findViewById(R.id.scores_view),
                view.findViewById(R.id.evta_vio_sport_icon_view),
                RecyclerBinding.bind(view.findViewById(R.id.outcome_legs_list)));
    }
}
