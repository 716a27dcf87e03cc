/*
 * Binds a LinearLayout row of three toggle and label pairs. Each view is stored under a numbered
 * name and again under a calrinex name. bind looks the six children up by calrinex id, and getRoot
 * returns the LinearLayout.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * ViewBinding with a {@link LinearLayout} root and three {@link ToggleButton} /
 * {@link TextView} pairs.
 */
public final class ToggleTextRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ToggleButton toggleOne;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final ToggleButton toggleTwo;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ToggleButton toggleThree;

  @NonNull
  public final TextView labelThree;

  /** The calrinex odds filter's names for the three pairs: short, medium and long odds. */
  @NonNull public final ToggleButton calrinexShortOdds;
  @NonNull public final TextView calrinexShortOddsTitle;
  @NonNull public final ToggleButton calrinexMediumOdds;
  @NonNull public final TextView calrinexMediumOddsTitle;
  @NonNull public final ToggleButton calrinexLongOdds;
  @NonNull public final TextView calrinexLongOddsTitle;

  /**
   * Arguments alternate toggle then label for each pair, so the order is toggle, label, toggle,
   * label, toggle, label. Putting a label where a toggle is expected fails to compile, but
   * swapping two whole pairs still compiles.
   */
  public ToggleTextRowBinding(@NonNull LinearLayout root, @NonNull ToggleButton toggleOne,
      @NonNull TextView labelOne, @NonNull ToggleButton toggleTwo, @NonNull TextView labelTwo,
      @NonNull ToggleButton toggleThree, @NonNull TextView labelThree) {
    this.root = root;
    this.toggleOne = toggleOne;
    this.labelOne = labelOne;
    this.toggleTwo = toggleTwo;
    this.labelTwo = labelTwo;
    this.toggleThree = toggleThree;
    this.labelThree = labelThree;
    // These assignments share the objects already stored above; for example, calrinexMediumOdds
    // and toggleTwo are one button. The fields are final, so the two names stay paired for the
    // instance's whole life.
    this.calrinexShortOdds = toggleOne;
    this.calrinexShortOddsTitle = labelOne;
    this.calrinexMediumOdds = toggleTwo;
    this.calrinexMediumOddsTitle = labelTwo;
    this.calrinexLongOdds = toggleThree;
    this.calrinexLongOddsTitle = labelThree;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /** Binds layout 2131624065 (the calrinex odds filter row). */
  @NonNull
  public static ToggleTextRowBinding bind(@NonNull View view) {
    // Only calrinex ids are looked up, and their results fill the numbered slots in turn:
    // calrinex_short_odds becomes toggleOne, its title becomes labelOne, and so on for the medium
    // and long pairs. Each result is cast to ToggleButton or TextView as its parameter requires.
    return new ToggleTextRowBinding((LinearLayout) view,
        view.findViewById(R.id.calrinex_short_odds), view.findViewById(R.id.calrinex_short_odds_title),
        view.findViewById(R.id.calrinex_medium_odds), view.findViewById(R.id.calrinex_medium_odds_title),
        view.findViewById(R.id.calrinex_long_odds), view.findViewById(R.id.calrinex_long_odds_title));
  }
}
