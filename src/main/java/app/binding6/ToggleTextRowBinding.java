package app.binding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding with a {@link LinearLayout} root and three {@link ToggleButton} /
 * {@link TextView} pairs.
 */
public final class ToggleTextRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * A toggle is paired with its label only by name. No listener ties them together.
   */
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

  /**
   * Arguments alternate toggle then label for each pair. Swapping two toggles or two labels still
   * compiles, so keep the order One, Two, Three.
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
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
