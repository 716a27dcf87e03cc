package app.binding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding with a {@link LinearLayout} root, eight toggle buttons and three text views.
 */
public final class ToggleGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Each toggle keeps its own checked state. Nothing here links them or limits how many are on.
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

  /**
   * Parameter order mirrors field order: toggles 1 to 3, titleOne, toggles 4 to 7, titleTwo,
   * toggle 8, titleThree. Most parameters share a type, so swapping two still compiles; keep call
   * sites in this order.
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
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
