package evtavio.binding;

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
 * Holds views of a layout rooted in a ConstraintLayout plus one nested binding; fields are final
 * and set only in the constructor.
 */
public final class BetDetailBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView text2;

    @NonNull
    public final AppCompatTextView text3;

    @NonNull
    public final AppCompatTextView text4;

    @NonNull
    public final AppCompatTextView text5;

    @NonNull
    public final AppCompatTextView text6;

    @NonNull
    public final BetOddsView oddsView;

    @NonNull
    public final SoFarScoresView scoresView;

    @NonNull
    public final AppCompatImageView icon2;

    /**
     * Kept as a binding object, not a View; getRoot returns only rootView.
     */
    @NonNull
    public final RecyclerBinding contentBinding;

    /**
     * text1 to text6 share one type and icon and icon2 share another, so any reordering among them
     * still compiles; each argument must go in its named position.
     */
    public BetDetailBinding(@NonNull ConstraintLayout rootView,
                            @NonNull FrameLayout frame,
                            @NonNull AppCompatImageView icon,
                            @NonNull AppCompatTextView text1,
                            @NonNull AppCompatTextView text2,
                            @NonNull AppCompatTextView text3,
                            @NonNull AppCompatTextView text4,
                            @NonNull AppCompatTextView text5,
                            @NonNull AppCompatTextView text6,
                            @NonNull BetOddsView oddsView,
                            @NonNull SoFarScoresView scoresView,
                            @NonNull AppCompatImageView icon2,
                            @NonNull RecyclerBinding contentBinding) {
        this.rootView = rootView;
        this.frame = frame;
        this.icon = icon;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.oddsView = oddsView;
        this.scoresView = scoresView;
        this.icon2 = icon2;
        this.contentBinding = contentBinding;
    }

    /**
     * Returns the ConstraintLayout; frame and contentBinding are reached through their own fields.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
