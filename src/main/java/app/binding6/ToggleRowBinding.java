/*
 * Binds a LinearLayout holding five toggle buttons that are reached only by their numbered names.
 * bind finds each toggle by its optionN_toggle id, and getRoot returns the LinearLayout.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * ViewBinding with a {@link LinearLayout} root and five toggle buttons.
 */
public final class ToggleRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ToggleButton option1Toggle;

  @NonNull
  public final ToggleButton option2Toggle;

  @NonNull
  public final ToggleButton option3Toggle;

  @NonNull
  public final ToggleButton option4Toggle;

  @NonNull
  public final ToggleButton option5Toggle;

  /**
   * The toggles are positional and all share one type, so their order must match bind's lookups;
   * swapped arguments still compile and store the views under the wrong numbers.
   */
  public ToggleRowBinding(@NonNull LinearLayout root, @NonNull ToggleButton option1Toggle,
      @NonNull ToggleButton option2Toggle, @NonNull ToggleButton option3Toggle,
      @NonNull ToggleButton option4Toggle, @NonNull ToggleButton option5Toggle) {
    this.root = root;
    this.option1Toggle = option1Toggle;
    this.option2Toggle = option2Toggle;
    this.option3Toggle = option3Toggle;
    this.option4Toggle = option4Toggle;
    this.option5Toggle = option5Toggle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /** Binds layout 2131624064 (the calrinex form filter's five toggles). */
  @NonNull
  public static ToggleRowBinding bind(@NonNull View view) {
    // The root must be a LinearLayout, or the cast throws ClassCastException. Each of the five
    // results is cast to ToggleButton, so a view of another type under one of these ids also
    // throws.
    return new ToggleRowBinding((LinearLayout) view, view.findViewById(R.id.option1_toggle),
        view.findViewById(R.id.option2_toggle), view.findViewById(R.id.option3_toggle),
        view.findViewById(R.id.option4_toggle), view.findViewById(R.id.option5_toggle));
  }
}
