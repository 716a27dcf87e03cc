/*
 * Binds a LinearLayout holding eight toggle buttons and three titles. Six of those views are also
 * exposed under a second set of names. bind looks the children up by id, and the constructor
 * stores each of them once under its option or title name and again under its calrinex name.
 * getRoot returns the LinearLayout.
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
 * ViewBinding with a {@link LinearLayout} root, eight toggle buttons and three text views.
 */
public final class ToggleGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * option1Toggle, option2Toggle and option4Toggle to option6Toggle are reached only by these
   * generic names, since no second name is assigned to them.
   */
  @NonNull
  public final ToggleButton option1Toggle;

  @NonNull
  public final ToggleButton option2Toggle;

  @NonNull
  public final ToggleButton option3Toggle;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final ToggleButton option4Toggle;

  @NonNull
  public final ToggleButton option5Toggle;

  @NonNull
  public final ToggleButton option6Toggle;

  @NonNull
  public final ToggleButton option7Toggle;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final ToggleButton option8Toggle;

  @NonNull
  public final TextView titleThree;

  /** The won-today filter's names: toggle 3, 7 and 8 with their titles. */
  @NonNull public final ToggleButton calrinexImprovingHorses;
  /**
   * This field holds the very same object as titleOne; the constructor assigns both from one
   * argument.
   */
  @NonNull public final TextView calrinexImprovingHorsesTitle;
  @NonNull public final ToggleButton calrinexWonTodayCourse;
  @NonNull public final TextView calrinexWonTodayCourseTitle;
  @NonNull public final ToggleButton calrinexWonTodayDistance;
  @NonNull public final TextView calrinexWonTodayDistanceTitle;

  /**
   * Twelve positional arguments, eight of them ToggleButtons. Passing two toggles in swapped order
   * still compiles, and it moves both the option name and the calrinex name onto the wrong view.
   */
  public ToggleGridBinding(@NonNull LinearLayout root, @NonNull ToggleButton option1Toggle,
      @NonNull ToggleButton option2Toggle, @NonNull ToggleButton option3Toggle,
      @NonNull TextView titleOne, @NonNull ToggleButton option4Toggle,
      @NonNull ToggleButton option5Toggle, @NonNull ToggleButton option6Toggle,
      @NonNull ToggleButton option7Toggle, @NonNull TextView titleTwo,
      @NonNull ToggleButton option8Toggle, @NonNull TextView titleThree) {
    this.root = root;
    this.option1Toggle = option1Toggle;
    this.option2Toggle = option2Toggle;
    this.option3Toggle = option3Toggle;
    this.titleOne = titleOne;
    this.option4Toggle = option4Toggle;
    this.option5Toggle = option5Toggle;
    this.option6Toggle = option6Toggle;
    this.option7Toggle = option7Toggle;
    this.titleTwo = titleTwo;
    this.option8Toggle = option8Toggle;
    this.titleThree = titleThree;
    // These six assignments reuse objects that are already stored, so calrinexWonTodayCourse and
    // option7Toggle are one button, and checking it through either name changes the same view. All
    // eighteen fields are final, so the two names can never come to point at different views.
    this.calrinexImprovingHorses = option3Toggle;
    this.calrinexImprovingHorsesTitle = titleOne;
    this.calrinexWonTodayCourse = option7Toggle;
    this.calrinexWonTodayCourseTitle = titleTwo;
    this.calrinexWonTodayDistance = option8Toggle;
    this.calrinexWonTodayDistanceTitle = titleThree;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /** Binds layout 2131624068 (the calrinex won-today filter grid). */
  @NonNull
  public static ToggleGridBinding bind(@NonNull View view) {
    // Three of the toggles are looked up by calrinex ids but land in option slots. For example,
    // calrinex_won_today_distance is passed eighth, becomes option8Toggle, and so also becomes
    // calrinexWonTodayDistance. Each generic result is cast to its parameter's type.
    return new ToggleGridBinding((LinearLayout) view, view.findViewById(R.id.option1_toggle),
        view.findViewById(R.id.option2_toggle), view.findViewById(R.id.calrinex_improving_horses),
        view.findViewById(R.id.calrinex_improving_horses_title), view.findViewById(R.id.option4_toggle),
        view.findViewById(R.id.option5_toggle), view.findViewById(R.id.option6_toggle),
        view.findViewById(R.id.calrinex_won_today_course), view.findViewById(R.id.calrinex_won_today_course_title),
        view.findViewById(R.id.calrinex_won_today_distance), view.findViewById(R.id.calrinex_won_today_distance_title));
  }
}
