/*
 * Binds a FrameLayout root holding dividers, a title, a details container with three labels and
 * rows, a card and a nested empty-state binding. bind first builds the binding through the
 * constructor, which fills the final @NonNull fields. It then assigns fourteen further fields one
 * by one. Those later fields are public, non-final and not @NonNull. A binding made directly
 * through the constructor leaves them all null.
 */
package app.binding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import common.EmptyStateBinding;

import com.evdavio.bettingapp.R;

/** 区切り線 + 3行 + CardView */
public final class DetailCardBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;
    @NonNull public final View topDivider;
    @NonNull public final View bottomDivider;
    @NonNull public final TextView titleView;
    @NonNull public final LinearLayout detailsContainer;
    @NonNull public final View middleDivider;
    /**
     * There are three labels and three rows but only two value texts, firstValue and secondValue.
     * thirdRow has no matching value field.
     */
    @NonNull public final TextView firstLabel;
    @NonNull public final TextView secondLabel;
    @NonNull public final TextView thirdLabel;
    @NonNull public final LinearLayout firstRow;
    @NonNull public final TextView firstValue;
    @NonNull public final LinearLayout secondRow;
    @NonNull public final TextView secondValue;
    @NonNull public final LinearLayout thirdRow;
    @NonNull public final CardView cardView;
    /**
     * A nested binding built from the empty_state child, so the empty-state views are reached
     * through it.
     */
    @NonNull public final EmptyStateBinding emptyState;

    /**
     * There are sixteen parameters, several of them sharing the View, TextView or LinearLayout
     * types. A swapped argument compiles, so the order must match the fields.
     */
    public DetailCardBinding(@NonNull FrameLayout rootView,
                             @NonNull View topDivider,
                             @NonNull View bottomDivider,
                             @NonNull TextView titleView,
                             @NonNull LinearLayout detailsContainer,
                             @NonNull View middleDivider,
                             @NonNull TextView firstLabel,
                             @NonNull TextView secondLabel,
                             @NonNull TextView thirdLabel,
                             @NonNull LinearLayout firstRow,
                             @NonNull TextView firstValue,
                             @NonNull LinearLayout secondRow,
                             @NonNull TextView secondValue,
                             @NonNull LinearLayout thirdRow,
                             @NonNull CardView cardView,
                             @NonNull EmptyStateBinding emptyState) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.titleView = titleView;
        this.detailsContainer = detailsContainer;
        this.middleDivider = middleDivider;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.firstRow = firstRow;
        this.firstValue = firstValue;
        this.secondRow = secondRow;
        this.secondValue = secondValue;
        this.thirdRow = thirdRow;
        this.cardView = cardView;
        this.emptyState = emptyState;
    }

    /**
     * The race overview views of the Timeform dialog (TimeformDataRaceOverviewDialogFragment); bind sets them.
     */
    public LinearLayout outcomesContainer;
    public LinearLayout hrTimeformStatsDistanceContainer;
    public View distanceDivider;
    public TextView distanceValue;
    public LinearLayout hrTimeformEachWayContainer;
    public View hrTimeformEachWayDivider;
    public TextView eachWayValue;
    public TextView hrTimeformBestOddsGuaranteed;
    public View hrTimeformBestOddsDivider;
    public LinearLayout hrTimeformStatsGroundContainer;
    public TextView groundValue;
    public TextView raceTitle;
    public TextView analystVerdict;
    /**
     * loadingView is the only ProgressBar in the binding. Like the fields above it, it is left
     * null if its id is not found.
     */
    public ProgressBar loadingView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds layout/detail_card: every view is looked up by its id. */
    @NonNull
    public static DetailCardBinding bind(@NonNull View rootView) {
        // The constructor call comes first. The nested EmptyStateBinding is created as its last
        // argument, after every other lookup has run.
        DetailCardBinding binding = new DetailCardBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.top_divider),
                rootView.findViewById(R.id.bottom_divider),
                rootView.findViewById(R.id.title_view),
                rootView.findViewById(R.id.details_container),
                rootView.findViewById(R.id.middle_divider),
                rootView.findViewById(R.id.first_label),
                rootView.findViewById(R.id.second_label),
                rootView.findViewById(R.id.third_label),
                rootView.findViewById(R.id.first_row),
                rootView.findViewById(R.id.first_value),
                rootView.findViewById(R.id.second_row),
                rootView.findViewById(R.id.second_value),
                rootView.findViewById(R.id.third_row),
                rootView.findViewById(R.id.card_view),
                EmptyStateBinding.bind(rootView.findViewById(R.id.empty_state)));
        // These assignments need the instance to exist, so they follow the constructor. None of
        // them is checked for null.
        binding.outcomesContainer = rootView.findViewById(R.id.outcomes_container);
        binding.hrTimeformStatsDistanceContainer = rootView.findViewById(R.id.hr_timeform_stats_distance_container);
        binding.distanceDivider = rootView.findViewById(R.id.distance_divider);
        binding.distanceValue = rootView.findViewById(R.id.distance_value);
        binding.hrTimeformEachWayContainer = rootView.findViewById(R.id.hr_timeform_each_way_container);
        binding.hrTimeformEachWayDivider = rootView.findViewById(R.id.hr_timeform_each_way_divider);
        binding.eachWayValue = rootView.findViewById(R.id.each_way_value);
        binding.hrTimeformBestOddsGuaranteed = rootView.findViewById(R.id.hr_timeform_best_odds_guaranteed);
        binding.hrTimeformBestOddsDivider = rootView.findViewById(R.id.hr_timeform_best_odds_divider);
        binding.hrTimeformStatsGroundContainer = rootView.findViewById(R.id.hr_timeform_stats_ground_container);
        binding.groundValue = rootView.findViewById(R.id.ground_value);
        binding.raceTitle = rootView.findViewById(R.id.race_title);
        binding.analystVerdict = rootView.findViewById(R.id.analyst_verdict);
        binding.loadingView = rootView.findViewById(R.id.loading_view);
        // The returned binding has both the constructor fields and the later fields set, as far as
        // each id was found.
        return binding;
    }
}
