package app.binding6;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for two toggle buttons; the first one is the root.
 */
public final class TogglePairBinding implements ViewBinding {
  @NonNull
  public final ToggleButton firstToggle;

  @NonNull
  public final ToggleButton secondToggle;

  public TogglePairBinding(@NonNull ToggleButton firstToggle, @NonNull ToggleButton secondToggle) {
    this.firstToggle = firstToggle;
    this.secondToggle = secondToggle;
  }

  /**
   * A ToggleButton holds no children, so secondToggle is either this same view or one outside the
   * root's hierarchy.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return firstToggle;
  }

  /** The layout's root is the toggle itself, so both fields hold the same view. */
  @NonNull
  public static TogglePairBinding bind(@NonNull View view) {
    ToggleButton toggle = (ToggleButton) view;
    return new TogglePairBinding(toggle, toggle);
  }

}
